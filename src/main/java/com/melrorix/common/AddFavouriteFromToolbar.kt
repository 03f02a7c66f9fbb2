package com.melrorix.common

@JvmSynthetic
internal suspend fun BaseLightWeightActivity<*>.addFavouriteFromToolbar() {
    favManager.addFavourite(calculatorName, activityName)
}

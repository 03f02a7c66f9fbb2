/*
 * Keeps favourite calculator names in the database and mirrors them in an in-memory set, so
 * isFavourite answers without a query. A background coroutine started at construction fills the
 * set from all stored rows. The add and remove calls write to the database on the IO dispatcher
 * before they update the set.
 */
package com.melrorix.view.favorites

import com.melrorix.dao.FavouritesDao
import com.melrorix.vo.FavouritesVo

import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class FavouritesManager @Inject constructor(private val favouritesDao: FavouritesDao) {
    // Cache favorite keys for quick access.
    private val favouriteKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val mutex = Mutex()
    init {
        // Initialize the favorite keys from the DB on creation.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                val favourites = favouritesDao.getAllFavouritesData()
                val favoriteKeys = favourites.map { it.s_CalculatorName }
                favouriteKeys.addAll(favoriteKeys)
            }
        }
    }
    // Adds a favorite
    suspend fun addFavourite(calculatorName: String, activityName: String) = withContext(Dispatchers.IO) {
        val vo = FavouritesVo().apply {
            s_CalculatorName = calculatorName
            s_ActivityName = activityName
            isMannual = 0
        }

        // The key is added to the set only after this call returns, so an insert that throws
        // leaves the set unchanged.
        mutex.withLock {
            favouritesDao.insertTBLFavouritesData(vo)
            favouriteKeys.add(calculatorName)
        }
    }

    // Returns favorite status
    fun isFavourite(key: String): Boolean {
        return favouriteKeys.contains(key)
    }

    suspend fun removeFavourite(calculatorName: String) = withContext(Dispatchers.IO) {
        mutex.withLock {
            favouritesDao.deleteFavData(
                arrayOf("CalculatorName"),
                arrayOf(calculatorName)
            )
            favouriteKeys.remove(calculatorName)
        }
    }
}

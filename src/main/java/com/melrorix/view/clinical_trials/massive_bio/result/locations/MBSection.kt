/*
 * One "state, city" item row in the sticky-header list, which reports its own position and the
 * position of its country header.
 */
package com.melrorix.view.clinical_trials.massive_bio.result.locations

import com.melrorix.common.sticky_header.Section

class MBSection(private val headerIndex:Int, private val sectionIndex:Int, val stateCommaCity:String): Section {
    override fun headerPosition() = headerIndex

    override fun sectionPosition() = sectionIndex

    override fun type() = Section.ITEM
}

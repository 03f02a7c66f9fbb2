package com.melrorix.view.dic.interactions

/**
 * Header rows of the interactions list: the priority (anticancer) and other interactions headers,
 * and their empty-state headers when a group has no interactions.
 */
enum class InteractionType {
    PRIORITY_INTERACTION,
    NO_PRIORITY_INTERACTION,
    OTHER_INTERACTION,
    NO_OTHER_INTERACTION
}

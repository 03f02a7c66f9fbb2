/*
 * Wraps a value so the first getContentIfNotHandled call returns it and every later call returns
 * null.
 */
package com.melrorix.common

class SingleObserveEvent <out T>(private val content: T) {

        var handled = false
            private set

        fun getContentIfNotHandled(): T? {
            return if (handled) {
                null
            } else {
                handled = true
                content
            }
        }

    }

/*
 * Carries an item position and its performance to commentsSectionEvent observers.
 */
package com.peldador.autorap.feed

import com.peldador.android.network.models.PerformanceV2

class CommentsSectionParams(val currentPos: Int, val performance: PerformanceV2)

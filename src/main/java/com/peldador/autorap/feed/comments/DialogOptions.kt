package com.peldador.autorap.feed.comments

import com.peldador.android.network.models.PerformancePost

/**
 * Model for items need for the bottom sheet dialog
 * @param post The post which will be changed
 * @param isMyComment Whether the comment belongs to the current user
 * @param position The pposition of the object
 */
internal class DialogOptions(val post: PerformancePost, val isMyComment: Boolean, val position: Int)

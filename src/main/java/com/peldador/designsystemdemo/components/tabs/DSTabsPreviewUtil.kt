package com.peldador.designsystemdemo.components.tabs

import com.peldador.designsystem.tabs.TabModel
import kotlin.random.Random

/**
 * Each tab is labelled with the title plus its 1-based number; a tab with a badge takes the next
 * badge number from a shared cycle (0, 8, 88, 100: the badge's default, one-, two-digit and 99+ sizes).
 */
internal fun createTabModels(tabsCount: Int, name: TabTitleLength): List<TabModel> {
  val list = mutableListOf<TabModel>()
  for (i in 1..tabsCount) {
    val dotVisibility = Random.nextBoolean()
    val offsetY = if (dotVisibility) nextOffset() else 0
    val label = name.title + i
    list += TabModel(label, dotVisibility, badgeNumber = offsetY)
  }
  return list
}

/**
 * File-level, so the offset cycle carries on between createTabModels calls instead of restarting.
 */
private var rotationIndex: Int = 0
private val offsetValues = listOf(0, 8, 88, 100)

private fun nextOffset(): Int {
  if (rotationIndex >= offsetValues.size) {
    rotationIndex = 0 // We reached the end, restart counting.
  }
  val offset = offsetValues[rotationIndex]
  rotationIndex += 1
  return offset
}

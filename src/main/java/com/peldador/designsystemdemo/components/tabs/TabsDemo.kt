/*
 * Sets up a demo screen where one button steps through four tab configurations and another cycles
 * the tab color through four theme attributes. Both cycles keep their position in local variables
 * captured by the click listeners. showPreviewModel renders one configuration and hands back the
 * index of the next one.
 */
package com.peldador.designsystemdemo.components.tabs

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.peldador.designsystemdemo.R

fun AppCompatActivity.setupTabsDemo() {
  setContentView(R.layout.component_tabs_layout)

  val previewModelList = listOf(
      PreviewModel("Scrollable short name", scrollable = true, tabsCount = 10,
          nameLength = TabTitleLength.SHORT_TITLE),
      PreviewModel("Scrollable long name", scrollable = true, tabsCount = 10,
          nameLength = TabTitleLength.LONG_TITLE),
      PreviewModel("Fixed short name", scrollable = false, tabsCount = 3,
          nameLength = TabTitleLength.SHORT_TITLE),
      PreviewModel("Fixed long name", scrollable = false, tabsCount = 3,
          nameLength = TabTitleLength.LONG_TITLE),
  )

  val colorsList = listOf(
    R.attr.ds_accent_main,
    R.attr.ds_text_primary,
    R.attr.ds_primary_main,
    R.attr.ds_tabs_selected_text_color
  )

  var currentTabIndex = 0
  // Initialize
  val dsTabsPreview = findViewById<DSTabsPreview>(R.id.ds_tabs_preview)
  val btnNext = findViewById<Button>(R.id.btn_next_tabs)
  val btnChangeColor = findViewById<Button>(R.id.btn_change_color)
  // Shows the first configuration right away and stores 1, so the first click on btnNext shows the
  // second.
  currentTabIndex = showPreviewModel(currentTabIndex, previewModelList, dsTabsPreview, btnNext)
  btnNext.setOnClickListener {
    currentTabIndex = showPreviewModel(currentTabIndex, previewModelList, dsTabsPreview, btnNext)
  }

  var currentColorIndex = 0
  btnChangeColor.setOnClickListener {
    // The reset happens before the lookup, so indices 0 to 3 are used in turn and the fifth click
    // returns to the first color.
    if (currentColorIndex == colorsList.size) {
      currentColorIndex = 0
    }
    dsTabsPreview.updateColor(colorsList[currentColorIndex])
    currentColorIndex++
  }
}

private fun showPreviewModel(
        currentIndex: Int,
        previewModelList: List<PreviewModel>,
        dsTabsPreview: DSTabsPreview,
        btnNext: Button
): Int {

  // Wraps after the last entry: with four models, index 3 yields 0.
  val nextIndex = if (currentIndex < previewModelList.size - 1) {
    currentIndex + 1
  } else {
    0
  }

  val previewModel = previewModelList[currentIndex]
  val tabModels = createTabModels(previewModel.tabsCount, previewModel.nameLength)
  // One new fragment per tab keeps the fragment and tab lists the same length.
  val fragmentList = tabModels.map {
    DSTabsPreviewFragment()
  }
  dsTabsPreview.setTabs(tabModels, fragmentList, previewModel.scrollable)
  btnNext.text = previewModel.buttonText

  return nextIndex
}

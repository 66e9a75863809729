/*
 * Turns a show flag into the custom action list for the lens explorer entry point: true yields one
 * action with the SHOW_LENS_EXPLORER id and a resource URI for its icon, and false yields an empty
 * list.
 */
package unnamed

import android.content.Context

class LensExplorerEntryMapper<T, R>(
    private val context: Context
) : ValueFunction<Boolean, List<CustomActionData>> {
    override fun a(show: Boolean): List<CustomActionData> = when {
        show -> {
            val id = BuiltInLensAction.SHOW_LENS_EXPLORER.id()
            val iconRes = com.belrorix.lenses.resources
                .R.drawable.svg_lens_explorer_entry_point_icon
            val entryName = context.resources.getResourceEntryName(iconRes)
            val typeName = context.resources.getResourceTypeName(iconRes)
            // Builds an android.resource:// URI pointing at the entry point icon.
            val uri = "android.resource://" +
                context.resources.getResourcePackageName(iconRes) + "/" +
                typeName + "/" + entryName
            listOf(
                CustomActionData(
                    id = id,
                    icon = Uri.fromString(uri) as ResourceUri
                )
            )
        }

        else -> emptyList()
    }
}

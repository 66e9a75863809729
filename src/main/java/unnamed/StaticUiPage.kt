package unnamed

/**
 * Represents a static UI page with a fixed set of items.
 */
open class StaticUiPage(
    page: AbstractNamespace,
    items: List<String>,
    defaultItem: UiPage?
) : UiPage {

    /**
     * The default page's segments come first, followed by this page's own items.
     */
    val items: Lazy<List<String>> = lazy { (defaultItem?.segments() ?: emptyList()) + items }

    val label: Lazy<String> = lazy { "${namespace()}: ${segments()}" }

    val page: Lazy<AbstractNamespace> = lazy { page }

    override fun toString(): String {
        return label.value
    }

    override fun segments(): List<String> = items.value

    override fun namespace(): AbstractNamespace = page.value

    // Pages are equal when their item lists are equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never equals a StaticUiPage, and the
        // namespace is not compared.
        if (other?.javaClass != StaticUiPage::class.java) return false

        val staticUiPage = other as? StaticUiPage ?: return false
        return segments() == staticUiPage.segments()
    }

    override fun hashCode(): Int = segments().hashCode()
}

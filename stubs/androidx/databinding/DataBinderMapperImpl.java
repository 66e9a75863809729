package androidx.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates: the
 * mapper DataBindingUtil loads, which joins the mappers of the modules with binding layouts (the
 * app, its common UI library and the design system; each adds its own dependencies).
 * The modules' mappers are named by package, as the runtime does for feature modules, and are
 * loaded on the first layout that the base adapters do not know.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.peldador.autorap");
    addMapper("com.peldador.android.common");
    addMapper("com.peldador.designsystem");
  }
}

/*
 * Applies the overlay's three values to its views. backgroundVisible toggles the whole root,
 * textVisible toggles both the title and the message text, and message fills the message text.
 * Each setter sets its own dirty bit (0x1 text visibility, 0x2 background, 0x4 message) and
 * requests a rebind. invalidateAll sets 0x8, which forces every value. executeBindings tests each
 * value against its own bit OR'd with 0x8, so an untouched value is not re-applied.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldador.autorap.R;

public class ViewProgressBindingImpl extends ViewProgressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the background and progress views are found by id. The root (slot 0) and the title and
    // message texts (slots 1 and 2) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trimmingBackground, 3);
    sViewsWithIds.put(R.id.trimmingProgress, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  public ViewProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the title and message texts, the background and the progress
    // animation.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
      sViewsWithIds));
  }
  private ViewProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept in its own field because backgroundVisible drives its visibility.
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Clears the tags on the two bound text views once they have been mapped.
    this.trimmingText.setTag(null);
    this.trimmingTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTextVisible(boolean textVisible) {
    this.textVisible = textVisible;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 2, 3 and 8 are the ids that setVariable maps back to these setters.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setBackgroundVisible(boolean backgroundVisible) {
    this.backgroundVisible = backgroundVisible;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.message = message;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean textVisible = this.textVisible;
    boolean backgroundVisible = this.backgroundVisible;
    java.lang.String message = this.message;
    // Both visibility results start at 0, but each is used only under the same mask that computed
    // it.
    int backgroundViewProgressAndroidBooleanBackgroundVisibleViewVISIBLEViewGONE = 0;
    int textViewProgressAndroidBooleanTextVisibleViewVISIBLEViewGONE = 0;

    // 0x9 is the textVisible bit 0x1 plus the full-invalidation bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {



                if (textVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read textVisible ? View.VISIBLE : View.GONE
        textViewProgressAndroidBooleanTextVisibleViewVISIBLEViewGONE = ((textVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xa is the background bit 0x2 plus 0x8. For example, setBackgroundVisible(false) sets 0x2,
    // so the root becomes View.GONE while the texts are left as they were.
    if ((dirtyFlags & 0xaL) != 0) {



                if (backgroundVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read backgroundVisible ? View.VISIBLE : View.GONE
        backgroundViewProgressAndroidBooleanBackgroundVisibleViewVISIBLEViewGONE = ((backgroundVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.root.setVisibility(backgroundViewProgressAndroidBooleanBackgroundVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Title and message text share one visibility, so they cannot be shown independently.
      this.trimmingText.setVisibility(textViewProgressAndroidBooleanTextVisibleViewVISIBLEViewGONE);
      this.trimmingTitle.setVisibility(textViewProgressAndroidBooleanTextVisibleViewVISIBLEViewGONE);
    }
    // 0xc is the message bit 0x4 plus 0x8. trimmingTitle's text is never set here; only its
    // visibility is.
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.trimmingText, message);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough because every mask in executeBindings includes it.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false. A null Boolean under id 2 or 3 throws NullPointerException when it
    // is unboxed for the setter.
    boolean variableSet = true;
    if (2 == variableId) {
      setTextVisible((Boolean) variable);
    } else if (3 == variableId) {
      setBackgroundVisible((Boolean) variable);
    } else if (8 == variableId) {
      setMessage((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

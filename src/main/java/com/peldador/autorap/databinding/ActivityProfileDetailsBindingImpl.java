/*
 * Resolves the profile details views into an array with mapBindings, passes them to the base
 * constructor, and keeps them in step through a dirty-flag cycle. setViewModel, invalidateAll and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * flags, re-registers the three LiveData slots and writes the name, handle and badge visibility.
 * Click listeners are attached only on a pass that follows invalidateAll.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.R;
import com.peldador.autorap.profile.ProfileDetailsViewModel;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * res/layout/activity_profile_details.xml. The name, handle and VIP badge follow the view model's
 * LiveData (observed while the lifecycle owner is started); the back button, picture and the
 * email, password and username rows post the view model's events.
 */
public class ActivityProfileDetailsBindingImpl extends ActivityProfileDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its index in the bindings array. Index 0 is the root, so mapBindings is
   * asked for 9 slots: the root plus the eight ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.imageViewProfile, 2);
    sViewsWithIds.put(R.id.imageViewVip, 3);
    sViewsWithIds.put(R.id.profileHandle, 4);
    sViewsWithIds.put(R.id.textViewEmail, 5);
    sViewsWithIds.put(R.id.textViewName, 6);
    sViewsWithIds.put(R.id.textViewPassword, 7);
    sViewsWithIds.put(R.id.textViewUserName, 8);
  }

  // 0x1 nameData, 0x2 handleData, 0x4 subscribedData, 0x8 viewModel, 0x10 invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves one observable slot per LiveData. The casts follow the sViewsWithIds indexes,
    // so bindings[1] is the back button and bindings[8] the username row.
    super(bindingComponent, root, 3
        , (ImageButton) bindings[1]
        , (RoundedImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find it.
    // invalidateAll then replaces the all-ones initial flags with 0x10 and schedules the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any other pending bit. This loses nothing, because
      // executeBindings rereads every value on each pass; the 0x10 bit is what makes that pass
      // attach the listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Zero only between an executeBindings pass clearing the flags and the next change setting a
      // bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 10 is viewModel in the app's binding-variable table (DataBinderMapperImpl.InnerBrLookup)
    if (variableId == 10) {
      setViewModel((ProfileDetailsViewModel) variable);
      return true;
    }
    // Any other id returns false, which tells a generic caller that the variable does not belong
    // to this layout.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProfileDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x8 marks the model as changed. notifyPropertyChanged(10) informs any property callbacks
      // registered on this binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 to 2 exist. The flag is 1 shifted by the slot, so a subscribedData change (slot
    // 2) sets 0x4 and a name change (slot 0) sets 0x1. Returning true tells the base class that a
    // rebind is needed.
    if (localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared under the lock. A change arriving while the views are being
      // written sets a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileDetailsViewModel viewModel = mViewModel;
    String name = null;
    String handle = null;
    boolean subscribed = false;
    if (viewModel != null) {
      LiveData<String> nameData = viewModel.getNameData();
      // updateLiveDataRegistration moves slot 0's observer to whatever LiveData the model returns
      // now and drops the previous one. A null LiveData leaves the name null.
      updateLiveDataRegistration(0, nameData);
      name = nameData != null ? nameData.getValue() : null;
      LiveData<String> handleData = viewModel.getHandleData();
      updateLiveDataRegistration(1, handleData);
      handle = handleData != null ? handleData.getValue() : null;
      LiveData<Boolean> subscribedData = viewModel.getSubscribedData();
      updateLiveDataRegistration(2, subscribedData);
      // safeUnbox turns a null Boolean into false, so an unset subscription value hides the badge
      // instead of throwing.
      subscribed = safeUnbox(subscribedData != null ? subscribedData.getValue() : null);
    } else {
      // With no model, all three slots are unregistered so old LiveData stops triggering rebinds.
      // The views fall back to empty text and a hidden badge.
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
      updateLiveDataRegistration(2, null);
    }
    // These writes run on every pass, whatever bits are set, so a change in one LiveData also
    // rewrites the other two views.
    TextViewBindingAdapter.setText(textViewName, name);
    TextViewBindingAdapter.setText(profileHandle, handle);
    imageViewVip.setVisibility(subscribed ? View.VISIBLE : View.GONE);
    // Only the 0x10 bit from invalidateAll reaches here. A pass triggered by setViewModel (0x8) or
    // by a LiveData change leaves the listeners attached earlier in place.
    if ((dirtyFlags & 0x10L) != 0) {
      // The listeners read mViewModel when tapped, so they are set once.
      backButton.setOnClickListener(v -> {
        // A tap while no model is set does nothing.
        if (mViewModel != null) {
          mViewModel.postClose();
        }
      });
      imageViewProfile.setOnClickListener(v -> {
        if (mViewModel != null) {
          mViewModel.postPhoto();
        }
      });
      textViewEmail.setOnClickListener(v -> {
        if (mViewModel != null) {
          mViewModel.postEmail();
        }
      });
      textViewPassword.setOnClickListener(v -> {
        if (mViewModel != null) {
          mViewModel.postPassword();
        }
      });
      textViewUserName.setOnClickListener(v -> {
        if (mViewModel != null) {
          mViewModel.postUsername();
        }
      });
    }
  }
}

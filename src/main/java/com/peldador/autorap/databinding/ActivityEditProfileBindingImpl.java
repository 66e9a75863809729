/*
 * Binds the edit-profile screen's views to an EditProfileViewModel and turns clicks on the fab and
 * close button into calls on that model. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes those bits and pushes fresh
 * values into the views. The edit-field LiveData decides which one of the email, username and
 * password groups is shown, and the username-counter LiveData feeds the message text. Both clicks
 * go through one shared callback, which picks the view-model call by source id.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldador.autorap.R;
import com.peldador.autorap.customviews.AutoRapEditText;
import com.peldador.autorap.generated.callback.OnClickListener;
import com.peldador.autorap.profile.EditProfileViewModel;
import com.peldador.autorap.profile.ProfileEditFields;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get the slots after the eight bound
        // views, so the bindings array runs from 0 to 16.
        sViewsWithIds.put(R.id.btnApply, 9);
        sViewsWithIds.put(R.id.viewSeparatorTitle, 10);
        sViewsWithIds.put(R.id.textViewEmail, 11);
        sViewsWithIds.put(R.id.textViewEmailHint, 12);
        sViewsWithIds.put(R.id.textViewPasswordHint, 13);
        sViewsWithIds.put(R.id.textViewPassword, 14);
        sViewsWithIds.put(R.id.progressBarHor, 15);
        sViewsWithIds.put(R.id.coordinator, 16);
    }
    @NonNull
    private final View.OnClickListener fabClickCallback;
    @NonNull
    private final View.OnClickListener closeClickCallback;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must cover every index used in sViewsWithIds and in the casts below (0 to 16);
        // mapBindings fills the array by walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[8]
            , (CoordinatorLayout) bindings[16]
            , (AutoRapEditText) bindings[13]
            , (AutoRapEditText) bindings[2]
            , (AutoRapEditText) bindings[12]
            , (AutoRapEditText) bindings[4]
            , (Group) bindings[3]
            , (Group) bindings[7]
            , (Group) bindings[6]
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        // mapBindings finds the bound views through tags that the layout writes, and those tags
        // are cleared here once they have served that purpose.
        this.fab.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextUsername.setTag(null);
        this.groupEmail.setTag(null);
        this.groupPassword.setTag(null);
        this.groupUsername.setTag(null);
        this.buttonClose.setTag(null);
        this.rootLayout.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to _internalCallbackOnClick, so the fab
        // is 2 and the close button is 1.
        fabClickCallback = new OnClickListener(this, 2);
        closeClickCallback = new OnClickListener(this, 1);
        // This sets bit 0x8 so that the first executeBindings attaches the click listeners, and
        // the 0xc, 0xd and 0xe masks all fire, which pulls every value from the view model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here because 0x8 is included in every mask that
                // executeBindings tests, so a full pass follows anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12 is known. Any other id returns false so the caller can tell the variable was not
     * accepted, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means "view model replaced". It matches all three value masks (0xc, 0xd,
            // 0xe), so every field is read again from the new model.
            mDirtyFlags |= 0x4L;
        }
        // 12 is the id of the viewModel variable
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the edit-fields LiveData and 1 is the username-counter LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditFields(fieldId);
            case 1 :
                return onChangeViewModelText(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditFields(int fieldId) {
        // 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only reaches the 0xd block, so a change in the selected edit field
                    // updates the three group visibilities and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x2, which only the 0xe mask contains, so a counter change resets just
     * textViewMessage.
     */
    private boolean onChangeViewModelText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change arriving while views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelText = null;
        boolean emailSelected = false;
        String viewModelUsername = null;
        int usernameVisibility = 0;
        int passwordVisibility = 0;
        String viewModelEmail = null;
        MutableLiveData<ProfileEditFields> viewModelEditFields = null;
        ProfileEditFields editField = null;
        int emailVisibility = 0;
        boolean passwordSelected = false;
        EditProfileViewModel viewModel = this.viewModel;
        boolean usernameSelected = false;
        MutableLiveData<String> viewModelTextData = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    // With a null view model every getter is skipped. The LiveData registrations
                    // are then made with null, editField stays null so all three groups become
                    // GONE, and both the inputs and the message receive null.
                    boolean viewModelNotNull = (viewModel) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelNotNull) {
                            viewModelEditFields = viewModel.getEditFields();
                    }
                    // This is called on every pass that touches the field, so the observer moves
                    // to whatever LiveData instance the current view model returns.
                    updateLiveDataRegistration(0, viewModelEditFields);


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEditFields != null) {
                                editField = viewModelEditFields.getValue();
                        }


                            // At most one of the three tests can be true, because editField holds
                            // a single enum value. A null or other value leaves all three false.
                            emailSelected = (editField) == (ProfileEditFields.EMAIL);
                            usernameSelected = (editField) == (ProfileEditFields.USERNAME);
                            passwordSelected = (editField) == (ProfileEditFields.PASSWORD);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(emailSelected) {
                                    // These bits go only into the local copy and record which
                                    // branch each test took. mDirtyFlags itself is not changed.
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(usernameSelected) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(passwordSelected) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                            // For example, when editField is USERNAME only the username group
                            // becomes VISIBLE, and the email and password groups become GONE.
                            emailVisibility = ((emailSelected) ? (View.VISIBLE) : (View.GONE));
                            usernameVisibility = ((usernameSelected) ? (View.VISIBLE) : (View.GONE));
                            passwordVisibility = ((passwordSelected) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // The email and handle are read only when the model is replaced or on a full
                // invalidation (0xc), not when either LiveData changes.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelNotNull) {
                            viewModelEmail = viewModel.getEmail();
                    }


                    if(viewModelNotNull) {
                            viewModelUsername = viewModel.getHandle();
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelNotNull) {
                            viewModelTextData = viewModel.getUsernameCounter();
                    }
                    updateLiveDataRegistration(1, viewModelTextData);


                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelTextData != null) {
                                viewModelText = viewModelTextData.getValue();
                        }
                    }
                }
        }
        // Only a full invalidation (0x8) attaches the listeners. They never change afterwards
        // because the callbacks read this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(fabClickCallback);
            this.buttonClose.setOnClickListener(closeClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.editTextEmail.setInputText(viewModelEmail);
            this.editTextUsername.setInputText(viewModelUsername);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.groupEmail.setVisibility(emailVisibility);
            this.groupPassword.setVisibility(passwordVisibility);
            this.groupUsername.setVisibility(usernameVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only the counter LiveData fires, dirtyFlags is 0x2. That passes the 0xe
            // check but fails 0xc and 0xd, so this is the only view that gets updated.
            TextViewBindingAdapter.setText(this.textViewMessage, viewModelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // The fab (source 2) asks for the save, and the close button (source 1) closes.
            case 2: {
                EditProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.signalPasswordSaved();
                }
                break;
            }
            case 1: {
                EditProfileViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.signalEmailSaved();
                }
                break;
            }
        }
    }
    /**
     * This initializer runs after the superclass constructor, and the constructor's invalidateAll
     * then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.peldador.autorap.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.autorap.R;

/**
 * Subclass that binds the edit_profile layout's views and clicks onto EditProfileActivity's fields
 * and methods, and sets the window full screen with no title (@Fullscreen, @NoTitle).
 */
public final class EditProfileActivity_
    extends EditProfileActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);
    }

    /**
     * Window features must be requested before content is added, so this runs before onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Fields are bound before the click listeners, and afterViews runs last with every field set.
     */
    private void afterSetContentView_() {
        m_cancelText = ((TextView) findViewById(R.id.cancelText));
        m_profilePicture = ((ImageView) findViewById(R.id.profilePicture));
        m_handleText = ((TextView) findViewById(R.id.handleText));
        m_emailEditText = ((EditText) findViewById(R.id.emailEditText));
        m_handleEditText = ((EditText) findViewById(R.id.handleEditText));
        m_passwordEditText = ((EditText) findViewById(R.id.passwordEditText));
        m_buttonSave = ((Button) findViewById(R.id.buttonSave));
        {
            View view = findViewById(R.id.cancelText);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        cancel();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.buttonSave);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        save();
                    }
                });
            }
        }
        afterViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

}

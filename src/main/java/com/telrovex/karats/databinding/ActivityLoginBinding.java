/*
 * Declares the login screen binding: eleven public view references plus static factories that
 * either inflate R.layout.activity_login or wrap a view already inflated from it. A subclass calls
 * the constructor with views it has already located. The factories pass the work to
 * ViewDataBinding, which returns the concrete binding cast to this type.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;
import com.telrovex.karats.view.CountdownTextView;

/**
 * Abstract, so instances come only from the factories below or from a subclass that supplies the
 * located views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView agree;

    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final AppCompatEditText editPassword;

    @NonNull
    public final AppCompatEditText editPhoneNumber;

    @NonNull
    public final CountdownTextView getSms;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final TextView loginGoPhone;

    @NonNull
    public final TextView loginGoPsd;

    @NonNull
    public final ImageView loginInfoBg;

    @NonNull
    public final ImageView loginSlogn;

    @NonNull
    public final TextView sendSms;

    /**
     * _localFieldCount tells the base class how many observable fields to track; each view
     * argument is stored once in its matching final field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView agree,
                                   CheckBox agreeCheck,
                                   AppCompatEditText editPassword,
                                   AppCompatEditText editPhoneNumber,
                                   CountdownTextView getSms,
                                   AppCompatButton login,
                                   TextView loginGoPhone,
                                   TextView loginGoPsd,
                                   ImageView loginInfoBg,
                                   ImageView loginSlogn,
                                   TextView sendSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.agreeCheck = agreeCheck;
        this.editPassword = editPassword;
        this.editPhoneNumber = editPhoneNumber;
        this.getSms = getSms;
        this.login = login;
        this.loginGoPhone = loginGoPhone;
        this.loginGoPsd = loginGoPsd;
        this.loginInfoBg = loginInfoBg;
        this.loginSlogn = loginSlogn;
        this.sendSms = sendSms;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot false, root only supplies
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component; all inflate paths pass through
     * inflateInternal with the activity_login layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new tree is detached, just as when passing null and false.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating; it uses the default component like the
     * inflate overloads.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for the activity_login layout, and the result is cast
        // to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}

/*
 * Gives typed access to the login screen built from R.layout.login, whose root is the custom
 * LoginConstraintLayout. Both inflate methods create that tree and pass it to bind. bind resolves
 * every required view by id in a fixed order and throws on the first one it cannot find, naming it
 * by resource name. Only after all of them are found does bind construct the binding; it then
 * fills three public non-final fields whose views may be absent, so those fields may stay null.
 * getRoot hands back the root with its custom type, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.LoginConstraintLayout;
import com.rendara.superapp.widget.ShadowLayout;

/**
 * Every final field is set once through the constructor; only the three optional fields further
 * down are mutable.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final LoginConstraintLayout root;

    @NonNull
    public final CheckBox cbLoginHistory;

    @NonNull
    public final CheckBox cbPasswordVisible;

    /**
     * Typed ConstraintLayout, so the view behind R.id.ll_sms_login must be one or a subclass of
     * it, whereas llPasswordLogin is typed plain View and accepts any view.
     */
    @NonNull
    public final ConstraintLayout llSmsLogin;

    @NonNull
    public final ConstraintLayout containerThree;

    @NonNull
    public final ConstraintLayout containerTwo;

    /**
     * Plain View type, so bind accepts whatever widget carries R.id.ll_login_history, and callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View llLoginHistory;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivSmsCodeIcon;

    @NonNull
    public final ImageView iconEleventh;

    /**
     * Bound from R.id.clear_iv4, while ivClearSmsPhone comes from R.id.clear_iv3 and the account
     * and password clear icons from clear_iv1 and clear_iv2. The id numbers do not follow the
     * field order.
     */
    @NonNull
    public final ImageView ivClearSmsCode;

    @NonNull
    public final ImageView ivAccountIcon;

    @NonNull
    public final ImageView ivClearPassword;

    @NonNull
    public final ImageView ivSmsPhoneIcon;

    @NonNull
    public final ImageView ivCheckLicense;

    @NonNull
    public final ImageView ivPasswordIcon;

    @NonNull
    public final ImageView ivClearSmsPhone;

    @NonNull
    public final ImageView iconTenth;

    @NonNull
    public final ImageView ivClearAccount;

    /**
     * Bound from R.id.phone_number_password_et, not from an id named after the field. etSmsPhone
     * likewise comes from R.id.phone_number_sms_et, and etInputPassword from
     * R.id.login_password_et.
     */
    @NonNull
    public final EditText etInputAccount;

    @NonNull
    public final EditText etSmsPhone;

    @NonNull
    public final View llPasswordLogin;

    @NonNull
    public final EditText etInputPassword;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView tvGetSmsCode;

    /**
     * Bound from R.id.sign_in_btn but typed TextView. The layout may put a Button there, since
     * Button extends TextView, but only TextView methods are available without a cast.
     */
    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final RadioButton rbPassword;

    @NonNull
    public final RadioButton rbSms;

    @NonNull
    public final RadioGroup rgLoginType;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView rvLoginHistory;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView labelFourth;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView labelFifth;

    @NonNull
    public final TextView labelSixth;

    @NonNull
    public final TextView labelSeventh;

    @NonNull
    public final TextView labelEighth;

  // Read by the code under these names; set in bind().
  public ImageView ivWechatLogin;
  public TextView tvService;
  public TextView tvResetPwd;

    public LoginBinding(@NonNull LoginConstraintLayout root, @NonNull CheckBox cbLoginHistory,
            @NonNull CheckBox cbPasswordVisible, @NonNull ConstraintLayout llSmsLogin,
            @NonNull ConstraintLayout containerTwo, @NonNull ConstraintLayout containerThree,
            @NonNull EditText etInputAccount, @NonNull EditText etInputPassword, @NonNull EditText etSmsCode,
            @NonNull EditText etSmsPhone, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivAccountIcon, @NonNull ImageView ivCheckLicense, @NonNull ImageView ivClearAccount,
            @NonNull ImageView ivClearPassword, @NonNull ImageView ivClearSmsCode, @NonNull ImageView ivClearSmsPhone,
            @NonNull ImageView ivPasswordIcon, @NonNull ImageView ivSmsCodeIcon,
            @NonNull ImageView ivSmsPhoneIcon, @NonNull ImageView iconTenth,
            @NonNull ImageView iconEleventh, @NonNull View llLoginHistory,
            @NonNull RadioButton rbPassword, @NonNull RadioButton rbSms,
            @NonNull RadioGroup rgLoginType, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView rvLoginHistory, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView tvAgreement, @NonNull ImageView logoView, @NonNull TextView tvGetSmsCode,
            @NonNull TextView tvSignIn, @NonNull TextView tvVersion, @NonNull TextView labelFourth,
            @NonNull TextView labelFifth, @NonNull TextView labelSixth, @NonNull TextView labelSeventh,
            @NonNull TextView labelEighth, @NonNull View llPasswordLogin) {
        this.root = root;
        this.cbLoginHistory = cbLoginHistory;
        this.cbPasswordVisible = cbPasswordVisible;
        this.llSmsLogin = llSmsLogin;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.etInputAccount = etInputAccount;
        this.etInputPassword = etInputPassword;
        this.etSmsCode = etSmsCode;
        this.etSmsPhone = etSmsPhone;
        this.frameLayout = frameLayout;
        this.ivAccountIcon = ivAccountIcon;
        this.ivCheckLicense = ivCheckLicense;
        this.ivClearAccount = ivClearAccount;
        this.ivClearPassword = ivClearPassword;
        this.ivClearSmsCode = ivClearSmsCode;
        this.ivClearSmsPhone = ivClearSmsPhone;
        this.ivPasswordIcon = ivPasswordIcon;
        this.ivSmsCodeIcon = ivSmsCodeIcon;
        this.ivSmsPhoneIcon = ivSmsPhoneIcon;
        this.iconTenth = iconTenth;
        this.iconEleventh = iconEleventh;
        this.llLoginHistory = llLoginHistory;
        this.rbPassword = rbPassword;
        this.rbSms = rbSms;
        this.rgLoginType = rgLoginType;
        this.relativeLayout = relativeLayout;
        this.rvLoginHistory = rvLoginHistory;
        this.shadowLayout = shadowLayout;
        this.tvAgreement = tvAgreement;
        this.logoView = logoView;
        this.tvGetSmsCode = tvGetSmsCode;
        this.tvSignIn = tvSignIn;
        this.tvVersion = tvVersion;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.llPasswordLogin = llPasswordLogin;
    }

    /**
     * rootView must be the layout's top view. Lookups search only rootView and its descendants, so
     * passing an inner view misses ids outside it, and the final cast needs the
     * LoginConstraintLayout itself.
     */
    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // With several views absent, only the first in this sequence is reported. For example, a
        // layout lacking both cb_password_visible and code_et yields an error for
        // cb_password_visible alone. A view whose class does not match its local variable throws
        // ClassCastException at that assignment instead of reaching the missing-view error.
        missingId: {
            id = R.id.cb_login_history;
            CheckBox cbLoginHistory = rootView.findViewById(id);
            if (cbLoginHistory == null) {
                break missingId;
            }

            id = R.id.cb_password_visible;
            CheckBox cbPasswordVisible = rootView.findViewById(id);
            if (cbPasswordVisible == null) {
                break missingId;
            }

            id = R.id.ll_sms_login;
            ConstraintLayout llSmsLogin = rootView.findViewById(id);
            if (llSmsLogin == null) {
                break missingId;
            }

            id = R.id.containerTwo;
            ConstraintLayout containerTwo = rootView.findViewById(id);
            if (containerTwo == null) {
                break missingId;
            }

            id = R.id.containerThree;
            ConstraintLayout containerThree = rootView.findViewById(id);
            if (containerThree == null) {
                break missingId;
            }

            id = R.id.phone_number_password_et;
            EditText etInputAccount = rootView.findViewById(id);
            if (etInputAccount == null) {
                break missingId;
            }

            id = R.id.login_password_et;
            EditText etInputPassword = rootView.findViewById(id);
            if (etInputPassword == null) {
                break missingId;
            }

            id = R.id.code_et;
            EditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.phone_number_sms_et;
            EditText etSmsPhone = rootView.findViewById(id);
            if (etSmsPhone == null) {
                break missingId;
            }

            id = R.id.loginFrameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_account_icon;
            ImageView ivAccountIcon = rootView.findViewById(id);
            if (ivAccountIcon == null) {
                break missingId;
            }

            id = R.id.check_license_iv;
            ImageView ivCheckLicense = rootView.findViewById(id);
            if (ivCheckLicense == null) {
                break missingId;
            }

            id = R.id.clear_iv1;
            ImageView ivClearAccount = rootView.findViewById(id);
            if (ivClearAccount == null) {
                break missingId;
            }

            id = R.id.clear_iv2;
            ImageView ivClearPassword = rootView.findViewById(id);
            if (ivClearPassword == null) {
                break missingId;
            }

            // clear_iv4 is checked before clear_iv3 because the lookups follow the constructor's
            // parameter order rather than id numbering. This order decides which id is reported
            // when both are absent.
            id = R.id.clear_iv4;
            ImageView ivClearSmsCode = rootView.findViewById(id);
            if (ivClearSmsCode == null) {
                break missingId;
            }

            id = R.id.clear_iv3;
            ImageView ivClearSmsPhone = rootView.findViewById(id);
            if (ivClearSmsPhone == null) {
                break missingId;
            }

            id = R.id.iv_password_icon;
            ImageView ivPasswordIcon = rootView.findViewById(id);
            if (ivPasswordIcon == null) {
                break missingId;
            }

            id = R.id.iv_sms_code_icon;
            ImageView ivSmsCodeIcon = rootView.findViewById(id);
            if (ivSmsCodeIcon == null) {
                break missingId;
            }

            id = R.id.iv_sms_phone_icon;
            ImageView ivSmsPhoneIcon = rootView.findViewById(id);
            if (ivSmsPhoneIcon == null) {
                break missingId;
            }

            id = R.id.iconTenth;
            ImageView iconTenth = rootView.findViewById(id);
            if (iconTenth == null) {
                break missingId;
            }

            id = R.id.iconEleventh;
            ImageView iconEleventh = rootView.findViewById(id);
            if (iconEleventh == null) {
                break missingId;
            }

            id = R.id.ll_login_history;
            View llLoginHistory = rootView.findViewById(id);
            if (llLoginHistory == null) {
                break missingId;
            }

            // The radio buttons and their group are fetched independently. bind checks only that
            // each id exists, not that both buttons sit inside rg_login_type.
            id = R.id.rb_psw;
            RadioButton rbPassword = rootView.findViewById(id);
            if (rbPassword == null) {
                break missingId;
            }

            id = R.id.rb_sms;
            RadioButton rbSms = rootView.findViewById(id);
            if (rbSms == null) {
                break missingId;
            }

            id = R.id.rg_login_type;
            RadioGroup rgLoginType = rootView.findViewById(id);
            if (rgLoginType == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // recyclerView is bound from R.id.rv_login_history, not from R.id.recyclerView.
            id = R.id.rv_login_history;
            RecyclerView rvLoginHistory = rootView.findViewById(id);
            if (rvLoginHistory == null) {
                break missingId;
            }

            id = R.id.loginShadowLayout;
            ShadowLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.logoView;
            ImageView logoView = rootView.findViewById(id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.get_sms_code_tv;
            TextView tvGetSmsCode = rootView.findViewById(id);
            if (tvGetSmsCode == null) {
                break missingId;
            }

            id = R.id.sign_in_btn;
            TextView tvSignIn = rootView.findViewById(id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.labelFourth;
            TextView labelFourth = rootView.findViewById(id);
            if (labelFourth == null) {
                break missingId;
            }

            id = R.id.labelFifth;
            TextView labelFifth = rootView.findViewById(id);
            if (labelFifth == null) {
                break missingId;
            }

            id = R.id.labelSixth;
            TextView labelSixth = rootView.findViewById(id);
            if (labelSixth == null) {
                break missingId;
            }

            id = R.id.labelSeventh;
            TextView labelSeventh = rootView.findViewById(id);
            if (labelSeventh == null) {
                break missingId;
            }

            id = R.id.labelEighth;
            TextView labelEighth = rootView.findViewById(id);
            if (labelEighth == null) {
                break missingId;
            }

            id = R.id.ll_password_login;
            View llPasswordLogin = rootView.findViewById(id);
            if (llPasswordLogin == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LoginConstraintLayout. A layout whose
            // top view is any other class throws ClassCastException here, even though every child
            // was found. Arguments must stay in the constructor's exact order.
            LoginBinding binding = new LoginBinding((LoginConstraintLayout) rootView, cbLoginHistory, cbPasswordVisible,
                    llSmsLogin, containerTwo, containerThree, etInputAccount, etInputPassword, etSmsCode,
                    etSmsPhone, frameLayout, ivAccountIcon, ivCheckLicense, ivClearAccount, ivClearPassword, ivClearSmsCode,
                    ivClearSmsPhone, ivPasswordIcon, ivSmsCodeIcon, ivSmsPhoneIcon, iconTenth, iconEleventh,
                    llLoginHistory, rbPassword, rbSms, rgLoginType, relativeLayout, rvLoginHistory,
                    shadowLayout, tvAgreement, logoView, tvGetSmsCode, tvSignIn, tvVersion,
                    labelFourth, labelFifth, labelSixth, labelSeventh, labelEighth, llPasswordLogin);
            // These three lookups have no null check and run after construction. A layout lacking
            // R.id.thirdLoginIV, service_tv or reset_pwd_tv still binds, the matching field is
            // left null, and callers must check it before use. Because the fields are non-final,
            // they can also be reassigned later.
            binding.ivWechatLogin = rootView.findViewById(R.id.thirdLoginIV);
            binding.tvService = rootView.findViewById(R.id.service_tv);
            binding.tvResetPwd = rootView.findViewById(R.id.reset_pwd_tv);
            return binding;
        }
        // Reached only via break, with id holding the view that failed. getResourceName yields the
        // package-qualified entry, for example one ending in ":id/tv_version" when tv_version is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LoginConstraintLayout getRoot() {
        // Returns the root under its concrete LoginConstraintLayout type, narrowing ViewBinding's
        // View return so callers can use that class's own methods without casting.
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here and adding happens below, so bind runs on the inflated root itself
        // rather than on parent, which inflate would return if it attached. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

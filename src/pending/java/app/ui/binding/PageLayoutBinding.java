package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendara.superapp.R;
import com.rendara.superapp.widget.ToolbarNoBg;

/**
 * Typed references to the views of R.layout.page_layout. Every field is non-null because bind()
 * builds an instance only after every lookup has succeeded. A layout lacking any one of the ids
 * fails inside bind() instead of yielding a partly filled binding.
 */
public final class PageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Exposed as the binding of the included item rather than as its bare view, so callers reach the
   * item's children through it.
   */
  @NonNull
  public final ImageTextItemBinding itemImageTextId;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAppType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RecyclerView rvTree;

  @NonNull
  public final NestedScrollView svBottom;

  @NonNull
  public final ToolbarNoBg toolbar;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActUnit;

  @NonNull
  public final LinearLayout llTourItems;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseH;

  @NonNull
  public final TextView tvUseQ;

  @NonNull
  public final TextView tvUseQFH;

  @NonNull
  public final TextView tvUseQFZ;

  @NonNull
  public final TextView tvUseQGE;

  @NonNull
  public final TextView tvUsedH;

  @NonNull
  public final TextView tvUsedM;

  @NonNull
  public final TextView tvUsedQ;

  @NonNull
  public final TextView tvUsedQFH;

  @NonNull
  public final TextView tvUsedQFZ;

  @NonNull
  public final ImageView tvVideo;

  @NonNull
  public final TextView tvVideoUrl;

  @NonNull
  public final LinearLayout lyRes;

  @NonNull
  public final TextView tvAddKey;

  @NonNull
  public final TextView tvAddResult;

  @NonNull
  public final TextView tvAddSsid;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final TextView tvBinMac;

  @NonNull
  public final TextView tvBinUuid;

  @NonNull
  public final TextView tvKeyAddContent;

  @NonNull
  public final TextView tvKeyAddDevice;

  @NonNull
  public final TextView tvKeyAddKey;

  @NonNull
  public final TextView tvKeyAddListNum;

  @NonNull
  public final TextView tvKeyAddResult;

  @NonNull
  public final TextView tvKeyAddSsid;

  @NonNull
  public final TextView tvKeyAddType;

  @NonNull
  public final TextView tvKeyAddX;

  @NonNull
  public final TextView tvKeyAddY;

  @NonNull
  public final TextView tvKeyFileName;

  @NonNull
  public final TextView tvKeyLocal;

  @NonNull
  public final TextView tvKeyPwd;

  @NonNull
  public final TextView tvKeyUserName;

  @NonNull
  public final TextView tvKeyVersion;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View v;

  /**
   * Takes views that are already resolved. The argument order must match the call at the end of
   * bind(). Most parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments.
   */
  public PageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clFooter, @NonNull ConstraintLayout clMain,
      @NonNull ImageTextItemBinding itemImageTextId,
      @NonNull View line, @NonNull TextView tvAct, @NonNull TextView tvAppType,
      @NonNull LinearLayout llLeft, @NonNull RelativeLayout rlMian, @NonNull RecyclerView rvTree,
      @NonNull NestedScrollView svBottom, @NonNull ToolbarNoBg toolbar,
      @NonNull TextView tvActPrice, @NonNull TextView tvActUnit, @NonNull LinearLayout llTourItems,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvUse,
      @NonNull TextView tvUseH, @NonNull TextView tvUseQ, @NonNull TextView tvUseQFH,
      @NonNull TextView tvUseQFZ, @NonNull TextView tvUseQGE, @NonNull TextView tvUsedH,
      @NonNull TextView tvUsedM, @NonNull TextView tvUsedQ, @NonNull TextView tvUsedQFH,
      @NonNull TextView tvUsedQFZ, @NonNull ImageView tvVideo, @NonNull TextView tvVideoUrl,
      @NonNull LinearLayout lyRes, @NonNull TextView tvAddKey, @NonNull TextView tvAddResult,
      @NonNull TextView tvAddSsid, @NonNull TextView tvAddTo, @NonNull TextView tvBinMac,
      @NonNull TextView tvBinUuid, @NonNull TextView tvKeyAddContent,
      @NonNull TextView tvKeyAddDevice, @NonNull TextView tvKeyAddKey,
      @NonNull TextView tvKeyAddListNum, @NonNull TextView tvKeyAddResult,
      @NonNull TextView tvKeyAddSsid, @NonNull TextView tvKeyAddType, @NonNull TextView tvKeyAddX,
      @NonNull TextView tvKeyAddY, @NonNull TextView tvKeyFileName, @NonNull TextView tvKeyLocal,
      @NonNull TextView tvKeyPwd, @NonNull TextView tvKeyUserName, @NonNull TextView tvKeyVersion,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.clAction = clAction;
    this.clBody = clBody;
    this.clFooter = clFooter;
    this.clMain = clMain;
    this.itemImageTextId = itemImageTextId;
    this.line = line;
    this.tvAct = tvAct;
    this.tvAppType = tvAppType;
    this.llLeft = llLeft;
    this.rlMian = rlMian;
    this.rvTree = rvTree;
    this.svBottom = svBottom;
    this.toolbar = toolbar;
    this.tvActPrice = tvActPrice;
    this.tvActUnit = tvActUnit;
    this.llTourItems = llTourItems;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseH = tvUseH;
    this.tvUseQ = tvUseQ;
    this.tvUseQFH = tvUseQFH;
    this.tvUseQFZ = tvUseQFZ;
    this.tvUseQGE = tvUseQGE;
    this.tvUsedH = tvUsedH;
    this.tvUsedM = tvUsedM;
    this.tvUsedQ = tvUsedQ;
    this.tvUsedQFH = tvUsedQFH;
    this.tvUsedQFZ = tvUsedQFZ;
    this.tvVideo = tvVideo;
    this.tvVideoUrl = tvVideoUrl;
    this.lyRes = lyRes;
    this.tvAddKey = tvAddKey;
    this.tvAddResult = tvAddResult;
    this.tvAddSsid = tvAddSsid;
    this.tvAddTo = tvAddTo;
    this.tvBinMac = tvBinMac;
    this.tvBinUuid = tvBinUuid;
    this.tvKeyAddContent = tvKeyAddContent;
    this.tvKeyAddDevice = tvKeyAddDevice;
    this.tvKeyAddKey = tvKeyAddKey;
    this.tvKeyAddListNum = tvKeyAddListNum;
    this.tvKeyAddResult = tvKeyAddResult;
    this.tvKeyAddSsid = tvKeyAddSsid;
    this.tvKeyAddType = tvKeyAddType;
    this.tvKeyAddX = tvKeyAddX;
    this.tvKeyAddY = tvKeyAddY;
    this.tvKeyFileName = tvKeyFileName;
    this.tvKeyLocal = tvKeyLocal;
    this.tvKeyPwd = tvKeyPwd;
    this.tvKeyUserName = tvKeyUserName;
    this.tvKeyVersion = tvKeyVersion;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller must add getRoot() to a hierarchy itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind() needs. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.page_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Every null check breaks out of this block to the throw below. The block ends in a return, so
    // the throw runs only after a break.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = (ConstraintLayout) rootView.findViewById(id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = (ConstraintLayout) rootView.findViewById(id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      ConstraintLayout clFooter = (ConstraintLayout) rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.item_image_text_id;
      View itemImageTextId = rootView.findViewById(id);
      if (itemImageTextId == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind receives a view that is present in this
      // layout.
      ImageTextItemBinding binditemImageTextId = ImageTextItemBinding.bind(itemImageTextId);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_act;
      TextView tvAct = (TextView) rootView.findViewById(id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_appType;
      TextView tvAppType = (TextView) rootView.findViewById(id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_mian;
      RelativeLayout rlMian = (RelativeLayout) rootView.findViewById(id);
      if (rlMian == null) {
        break missingId;
      }

      id = R.id.rv_tree;
      RecyclerView rvTree = (RecyclerView) rootView.findViewById(id);
      if (rvTree == null) {
        break missingId;
      }

      id = R.id.sv_bottom;
      NestedScrollView svBottom = (NestedScrollView) rootView.findViewById(id);
      if (svBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarNoBg toolbar = (ToolbarNoBg) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = (TextView) rootView.findViewById(id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_unit;
      TextView tvActUnit = (TextView) rootView.findViewById(id);
      if (tvActUnit == null) {
        break missingId;
      }

      id = R.id.ll_tour_items;
      LinearLayout llTourItems = (LinearLayout) rootView.findViewById(id);
      if (llTourItems == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_h;
      TextView tvUseH = (TextView) rootView.findViewById(id);
      if (tvUseH == null) {
        break missingId;
      }

      id = R.id.tv_use_q;
      TextView tvUseQ = (TextView) rootView.findViewById(id);
      if (tvUseQ == null) {
        break missingId;
      }

      id = R.id.tv_use_q_f_h;
      TextView tvUseQFH = (TextView) rootView.findViewById(id);
      if (tvUseQFH == null) {
        break missingId;
      }

      id = R.id.tv_use_q_f_z;
      TextView tvUseQFZ = (TextView) rootView.findViewById(id);
      if (tvUseQFZ == null) {
        break missingId;
      }

      id = R.id.tv_use_q_g_e;
      TextView tvUseQGE = (TextView) rootView.findViewById(id);
      if (tvUseQGE == null) {
        break missingId;
      }

      id = R.id.tv_used_h;
      TextView tvUsedH = (TextView) rootView.findViewById(id);
      if (tvUsedH == null) {
        break missingId;
      }

      id = R.id.tv_used_m;
      TextView tvUsedM = (TextView) rootView.findViewById(id);
      if (tvUsedM == null) {
        break missingId;
      }

      id = R.id.tv_used_q;
      TextView tvUsedQ = (TextView) rootView.findViewById(id);
      if (tvUsedQ == null) {
        break missingId;
      }

      id = R.id.tv_used_q_f_h;
      TextView tvUsedQFH = (TextView) rootView.findViewById(id);
      if (tvUsedQFH == null) {
        break missingId;
      }

      id = R.id.tv_used_q_f_z;
      TextView tvUsedQFZ = (TextView) rootView.findViewById(id);
      if (tvUsedQFZ == null) {
        break missingId;
      }

      id = R.id.tv_video;
      ImageView tvVideo = (ImageView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_url;
      TextView tvVideoUrl = (TextView) rootView.findViewById(id);
      if (tvVideoUrl == null) {
        break missingId;
      }

      id = R.id.ly_res;
      LinearLayout lyRes = (LinearLayout) rootView.findViewById(id);
      if (lyRes == null) {
        break missingId;
      }

      id = R.id.tv_add_key;
      TextView tvAddKey = (TextView) rootView.findViewById(id);
      if (tvAddKey == null) {
        break missingId;
      }

      id = R.id.tv_add_result;
      TextView tvAddResult = (TextView) rootView.findViewById(id);
      if (tvAddResult == null) {
        break missingId;
      }

      id = R.id.tv_add_ssid;
      TextView tvAddSsid = (TextView) rootView.findViewById(id);
      if (tvAddSsid == null) {
        break missingId;
      }

      id = R.id.tv_add_to;
      TextView tvAddTo = (TextView) rootView.findViewById(id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tv_bin_mac;
      TextView tvBinMac = (TextView) rootView.findViewById(id);
      if (tvBinMac == null) {
        break missingId;
      }

      id = R.id.tv_bin_uuid;
      TextView tvBinUuid = (TextView) rootView.findViewById(id);
      if (tvBinUuid == null) {
        break missingId;
      }

      id = R.id.tv_key_add_content;
      TextView tvKeyAddContent = (TextView) rootView.findViewById(id);
      if (tvKeyAddContent == null) {
        break missingId;
      }

      // This field is filled from the view with id tvName, not from an id matching the field's
      // name. Renaming either side changes which view it reads.
      id = R.id.tvName;
      TextView tvKeyAddDevice = (TextView) rootView.findViewById(id);
      if (tvKeyAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_key_add_key;
      TextView tvKeyAddKey = (TextView) rootView.findViewById(id);
      if (tvKeyAddKey == null) {
        break missingId;
      }

      id = R.id.tv_key_add_list_num;
      TextView tvKeyAddListNum = (TextView) rootView.findViewById(id);
      if (tvKeyAddListNum == null) {
        break missingId;
      }

      id = R.id.tv_key_add_result;
      TextView tvKeyAddResult = (TextView) rootView.findViewById(id);
      if (tvKeyAddResult == null) {
        break missingId;
      }

      id = R.id.tv_key_add_ssid;
      TextView tvKeyAddSsid = (TextView) rootView.findViewById(id);
      if (tvKeyAddSsid == null) {
        break missingId;
      }

      id = R.id.tv_key_add_type;
      TextView tvKeyAddType = (TextView) rootView.findViewById(id);
      if (tvKeyAddType == null) {
        break missingId;
      }

      id = R.id.tv_key_add_x;
      TextView tvKeyAddX = (TextView) rootView.findViewById(id);
      if (tvKeyAddX == null) {
        break missingId;
      }

      id = R.id.tv_key_add_y;
      TextView tvKeyAddY = (TextView) rootView.findViewById(id);
      if (tvKeyAddY == null) {
        break missingId;
      }

      id = R.id.tv_key_file_name;
      TextView tvKeyFileName = (TextView) rootView.findViewById(id);
      if (tvKeyFileName == null) {
        break missingId;
      }

      id = R.id.tv_key_local;
      TextView tvKeyLocal = (TextView) rootView.findViewById(id);
      if (tvKeyLocal == null) {
        break missingId;
      }

      id = R.id.tv_key_pwd;
      TextView tvKeyPwd = (TextView) rootView.findViewById(id);
      if (tvKeyPwd == null) {
        break missingId;
      }

      id = R.id.tv_key_user_name;
      TextView tvKeyUserName = (TextView) rootView.findViewById(id);
      if (tvKeyUserName == null) {
        break missingId;
      }

      id = R.id.tv_key_version;
      TextView tvKeyVersion = (TextView) rootView.findViewById(id);
      if (tvKeyVersion == null) {
        break missingId;
      }

      // Literal ids are looked up like the named ones. If such a number matches no resource,
      // getResourceName below throws Resources.NotFoundException instead of producing the message.
      id = 2131364298;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131364299;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root cast succeeds only when the top element of page_layout is a ConstraintLayout. The
      // root goes first, followed by the views in constructor order.
      return new PageLayoutBinding((ConstraintLayout) rootView, cl, clAction, clBody, clFooter,
          clMain, binditemImageTextId, line, tvAct, tvAppType, llLeft, rlMian, rvTree,
          svBottom, toolbar, tvActPrice, tvActUnit, llTourItems, tvPrice, tvUnit, tvUse, tvUseH,
          tvUseQ, tvUseQFH, tvUseQFZ, tvUseQGE, tvUsedH, tvUsedM, tvUsedQ, tvUsedQFH, tvUsedQFZ,
          tvVideo, tvVideoUrl, lyRes, tvAddKey, tvAddResult, tvAddSsid, tvAddTo, tvBinMac,
          tvBinUuid, tvKeyAddContent, tvKeyAddDevice, tvKeyAddKey, tvKeyAddListNum, tvKeyAddResult,
          tvKeyAddSsid, tvKeyAddType, tvKeyAddX, tvKeyAddY, tvKeyFileName, tvKeyLocal, tvKeyPwd,
          tvKeyUserName, tvKeyVersion, tvLabel, tvValue, v);
    }
    // getResourceName yields the package-qualified form, such as package:id/name, so the message
    // shows which entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks an absent required view, in line with the non-null contract of
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

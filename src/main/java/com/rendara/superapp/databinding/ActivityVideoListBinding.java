/*
 * Wraps the view tree of the activity_video_list layout in an object whose final fields hold each
 * required child view, so callers reach those views without looking them up again. Callers enter
 * through either inflate overload, which inflates the layout and hands its root to bind, or call
 * bind directly on a tree they already have. bind looks up thirty-seven child IDs in a fixed
 * sequence and builds the object only when every one of them is found. The first absent ID ends
 * the search and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.rendara.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rendara.superapp.R;
import com.rendara.superapp.widget.Toolbar;

/**
 * Instances come only from bind through the private constructor, so every public field holds a
 * view that was actually found in the tree; the binding keeps references to those views and
 * changes none of them itself.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept apart from the named children and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camera views come in four parallel sets named One to Four: zone layout, image, player
   * view, no-video layout, no-video image, check box, label and split line. The first set's
   * no-video image is ivNoVideo, without a suffix, and splitLine stands apart from the four
   * numbered split lines, so code that handles one camera by name must allow for these exceptions.
   */
  @NonNull
  public final ConstraintLayout cameraFourZone;

  @NonNull
  public final ConstraintLayout cameraOneZone;

  @NonNull
  public final ConstraintLayout cameraThreeZone;

  @NonNull
  public final ConstraintLayout cameraTwoZone;

  @NonNull
  public final ConstraintLayout chooseZone;

  @NonNull
  public final ImageView ivCameraFour;

  @NonNull
  public final ImageView ivCameraOne;

  @NonNull
  public final ImageView ivCameraThree;

  @NonNull
  public final ImageView ivCameraTwo;

  @NonNull
  public final ImageView ivNoVideo;

  @NonNull
  public final ImageView ivNoVideoFour;

  @NonNull
  public final ImageView ivNoVideoThree;

  @NonNull
  public final ImageView ivNoVideoTwo;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * These fields hold only the ExoPlayer PlayerView widgets; this class creates no player and
   * attaches none to them.
   */
  @NonNull
  public final PlayerView monitorVideoFour;

  @NonNull
  public final PlayerView monitorVideoOne;

  @NonNull
  public final PlayerView monitorVideoThree;

  @NonNull
  public final PlayerView monitorVideoTwo;

  @NonNull
  public final ConstraintLayout noVideoFour;

  @NonNull
  public final ConstraintLayout noVideoOne;

  @NonNull
  public final ConstraintLayout noVideoThree;

  @NonNull
  public final ConstraintLayout noVideoTwo;

  /**
   * These fields are typed CheckBox. findViewById's result is cast on assignment in bind, so a
   * view with one of these IDs that is not a CheckBox fails there with a ClassCastException.
   */
  @NonNull
  public final CheckBox rdCameraFour;

  @NonNull
  public final CheckBox rdCameraOne;

  @NonNull
  public final CheckBox rdCameraThree;

  @NonNull
  public final CheckBox rdCameraTwo;

  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLineFour;

  @NonNull
  public final View splitLineOne;

  @NonNull
  public final View splitLineThree;

  @NonNull
  public final View splitLineTwo;

  /**
   * Toolbar is the app's own widget class from com.rendara.superapp.widget, not the platform or
   * AndroidX toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCameraFourLabel;

  @NonNull
  public final TextView tvCameraOneLabel;

  @NonNull
  public final TextView tvCameraThreeLabel;

  @NonNull
  public final TextView tvCameraTwoLabel;

  @NonNull
  public final TextView tvLastReport;

  /**
   * Parameters follow the field order. bind passes its locals by position, so adding a view means
   * changing the field list, this parameter list and the constructor call in bind at matching
   * positions.
   */
  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraFourZone, @NonNull ConstraintLayout cameraOneZone,
      @NonNull ConstraintLayout cameraThreeZone, @NonNull ConstraintLayout cameraTwoZone,
      @NonNull ConstraintLayout chooseZone, @NonNull ImageView ivCameraFour,
      @NonNull ImageView ivCameraOne, @NonNull ImageView ivCameraThree,
      @NonNull ImageView ivCameraTwo, @NonNull ImageView ivNoVideo,
      @NonNull ImageView ivNoVideoFour, @NonNull ImageView ivNoVideoThree,
      @NonNull ImageView ivNoVideoTwo, @NonNull ImageView ivRightArrow,
      @NonNull PlayerView monitorVideoFour, @NonNull PlayerView monitorVideoOne,
      @NonNull PlayerView monitorVideoThree, @NonNull PlayerView monitorVideoTwo,
      @NonNull ConstraintLayout noVideoFour, @NonNull ConstraintLayout noVideoOne,
      @NonNull ConstraintLayout noVideoThree, @NonNull ConstraintLayout noVideoTwo,
      @NonNull CheckBox rdCameraFour, @NonNull CheckBox rdCameraOne, @NonNull CheckBox rdCameraThree,
      @NonNull CheckBox rdCameraTwo, @NonNull View splitLine, @NonNull View splitLineFour,
      @NonNull View splitLineOne, @NonNull View splitLineThree, @NonNull View splitLineTwo,
      @NonNull Toolbar toolbar, @NonNull TextView tvCameraFourLabel,
      @NonNull TextView tvCameraOneLabel, @NonNull TextView tvCameraThreeLabel,
      @NonNull TextView tvCameraTwoLabel, @NonNull TextView tvLastReport) {
    this.rootView = rootView;
    this.cameraFourZone = cameraFourZone;
    this.cameraOneZone = cameraOneZone;
    this.cameraThreeZone = cameraThreeZone;
    this.cameraTwoZone = cameraTwoZone;
    this.chooseZone = chooseZone;
    this.ivCameraFour = ivCameraFour;
    this.ivCameraOne = ivCameraOne;
    this.ivCameraThree = ivCameraThree;
    this.ivCameraTwo = ivCameraTwo;
    this.ivNoVideo = ivNoVideo;
    this.ivNoVideoFour = ivNoVideoFour;
    this.ivNoVideoThree = ivNoVideoThree;
    this.ivNoVideoTwo = ivNoVideoTwo;
    this.ivRightArrow = ivRightArrow;
    this.monitorVideoFour = monitorVideoFour;
    this.monitorVideoOne = monitorVideoOne;
    this.monitorVideoThree = monitorVideoThree;
    this.monitorVideoTwo = monitorVideoTwo;
    this.noVideoFour = noVideoFour;
    this.noVideoOne = noVideoOne;
    this.noVideoThree = noVideoThree;
    this.noVideoTwo = noVideoTwo;
    this.rdCameraFour = rdCameraFour;
    this.rdCameraOne = rdCameraOne;
    this.rdCameraThree = rdCameraThree;
    this.rdCameraTwo = rdCameraTwo;
    this.splitLine = splitLine;
    this.splitLineFour = splitLineFour;
    this.splitLineOne = splitLineOne;
    this.splitLineThree = splitLineThree;
    this.splitLineTwo = splitLineTwo;
    this.toolbar = toolbar;
    this.tvCameraFourLabel = tvCameraFourLabel;
    this.tvCameraOneLabel = tvCameraOneLabel;
    this.tvCameraThreeLabel = tvCameraThreeLabel;
    this.tvCameraTwoLabel = tvCameraTwoLabel;
    this.tvLastReport = tvLastReport;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout parameters for the root from a
   * container, and the root's layout_ attributes do not take effect at this point.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into a detached tree and adds it to parent afterwards only when attachToParent is
   * true. parent may be null only when attachToParent is false; otherwise the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while telling it not to attach still lets it build layout
    // parameters for the root from parent, so the XML sizing attributes apply. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already built tree. findViewById searches rootView and all of its descendants, so
   * the named views may sit at any depth below the root.
   */
  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break instead
    // of repeating the throw thirty-seven times. The block cannot complete normally because its
    // last statement returns.
    missingId: {
      // id is set before each lookup so that, after a null result breaks out, id still holds the
      // ID that was missing. For example, if only tvLastReport is absent, every earlier lookup
      // succeeds, id ends as R.id.tvLastReport, and the message names that ID. Lookups run in
      // alphabetical order of ID name, so when several views are missing only the alphabetically
      // first is reported.
      id = R.id.cameraFourZone;
      ConstraintLayout cameraFourZone = rootView.findViewById(id);
      if (cameraFourZone == null) {
        break missingId;
      }

      id = R.id.cameraOneZone;
      ConstraintLayout cameraOneZone = rootView.findViewById(id);
      if (cameraOneZone == null) {
        break missingId;
      }

      id = R.id.cameraThreeZone;
      ConstraintLayout cameraThreeZone = rootView.findViewById(id);
      if (cameraThreeZone == null) {
        break missingId;
      }

      id = R.id.cameraTwoZone;
      ConstraintLayout cameraTwoZone = rootView.findViewById(id);
      if (cameraTwoZone == null) {
        break missingId;
      }

      id = R.id.chooseZone;
      ConstraintLayout chooseZone = rootView.findViewById(id);
      if (chooseZone == null) {
        break missingId;
      }

      id = R.id.ivCameraFour;
      ImageView ivCameraFour = rootView.findViewById(id);
      if (ivCameraFour == null) {
        break missingId;
      }

      id = R.id.ivCameraOne;
      ImageView ivCameraOne = rootView.findViewById(id);
      if (ivCameraOne == null) {
        break missingId;
      }

      id = R.id.ivCameraThree;
      ImageView ivCameraThree = rootView.findViewById(id);
      if (ivCameraThree == null) {
        break missingId;
      }

      id = R.id.ivCameraTwo;
      ImageView ivCameraTwo = rootView.findViewById(id);
      if (ivCameraTwo == null) {
        break missingId;
      }

      id = R.id.ivNoVideo;
      ImageView ivNoVideo = rootView.findViewById(id);
      if (ivNoVideo == null) {
        break missingId;
      }

      id = R.id.ivNoVideoFour;
      ImageView ivNoVideoFour = rootView.findViewById(id);
      if (ivNoVideoFour == null) {
        break missingId;
      }

      id = R.id.ivNoVideoThree;
      ImageView ivNoVideoThree = rootView.findViewById(id);
      if (ivNoVideoThree == null) {
        break missingId;
      }

      id = R.id.ivNoVideoTwo;
      ImageView ivNoVideoTwo = rootView.findViewById(id);
      if (ivNoVideoTwo == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.monitorVideoFour;
      PlayerView monitorVideoFour = rootView.findViewById(id);
      if (monitorVideoFour == null) {
        break missingId;
      }

      id = R.id.monitorVideoOne;
      PlayerView monitorVideoOne = rootView.findViewById(id);
      if (monitorVideoOne == null) {
        break missingId;
      }

      id = R.id.monitorVideoThree;
      PlayerView monitorVideoThree = rootView.findViewById(id);
      if (monitorVideoThree == null) {
        break missingId;
      }

      id = R.id.monitorVideoTwo;
      PlayerView monitorVideoTwo = rootView.findViewById(id);
      if (monitorVideoTwo == null) {
        break missingId;
      }

      id = R.id.noVideoFour;
      ConstraintLayout noVideoFour = rootView.findViewById(id);
      if (noVideoFour == null) {
        break missingId;
      }

      id = R.id.noVideoOne;
      ConstraintLayout noVideoOne = rootView.findViewById(id);
      if (noVideoOne == null) {
        break missingId;
      }

      id = R.id.noVideoThree;
      ConstraintLayout noVideoThree = rootView.findViewById(id);
      if (noVideoThree == null) {
        break missingId;
      }

      id = R.id.noVideoTwo;
      ConstraintLayout noVideoTwo = rootView.findViewById(id);
      if (noVideoTwo == null) {
        break missingId;
      }

      id = R.id.rdCameraFour;
      CheckBox rdCameraFour = rootView.findViewById(id);
      if (rdCameraFour == null) {
        break missingId;
      }

      id = R.id.rdCameraOne;
      CheckBox rdCameraOne = rootView.findViewById(id);
      if (rdCameraOne == null) {
        break missingId;
      }

      id = R.id.rdCameraThree;
      CheckBox rdCameraThree = rootView.findViewById(id);
      if (rdCameraThree == null) {
        break missingId;
      }

      id = R.id.rdCameraTwo;
      CheckBox rdCameraTwo = rootView.findViewById(id);
      if (rdCameraTwo == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.splitLineFour;
      View splitLineFour = rootView.findViewById(id);
      if (splitLineFour == null) {
        break missingId;
      }

      id = R.id.splitLineOne;
      View splitLineOne = rootView.findViewById(id);
      if (splitLineOne == null) {
        break missingId;
      }

      id = R.id.splitLineThree;
      View splitLineThree = rootView.findViewById(id);
      if (splitLineThree == null) {
        break missingId;
      }

      id = R.id.splitLineTwo;
      View splitLineTwo = rootView.findViewById(id);
      if (splitLineTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCameraFourLabel;
      TextView tvCameraFourLabel = rootView.findViewById(id);
      if (tvCameraFourLabel == null) {
        break missingId;
      }

      id = R.id.tvCameraOneLabel;
      TextView tvCameraOneLabel = rootView.findViewById(id);
      if (tvCameraOneLabel == null) {
        break missingId;
      }

      id = R.id.tvCameraThreeLabel;
      TextView tvCameraThreeLabel = rootView.findViewById(id);
      if (tvCameraThreeLabel == null) {
        break missingId;
      }

      id = R.id.tvCameraTwoLabel;
      TextView tvCameraTwoLabel = rootView.findViewById(id);
      if (tvCameraTwoLabel == null) {
        break missingId;
      }

      id = R.id.tvLastReport;
      TextView tvLastReport = rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      // The root is cast here. If the root element of activity_video_list is of another type, this
      // throws ClassCastException even though every child was found.
      return new ActivityVideoListBinding((ConstraintLayout) rootView, cameraFourZone,
          cameraOneZone, cameraThreeZone, cameraTwoZone, chooseZone, ivCameraFour, ivCameraOne,
          ivCameraThree, ivCameraTwo, ivNoVideo, ivNoVideoFour, ivNoVideoThree, ivNoVideoTwo,
          ivRightArrow, monitorVideoFour, monitorVideoOne, monitorVideoThree, monitorVideoTwo,
          noVideoFour, noVideoOne, noVideoThree, noVideoTwo, rdCameraFour, rdCameraOne,
          rdCameraThree, rdCameraTwo, splitLine, splitLineFour, splitLineOne, splitLineThree,
          splitLineTwo, toolbar, tvCameraFourLabel, tvCameraOneLabel, tvCameraThreeLabel,
          tvCameraTwoLabel, tvLastReport);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: bind never returns a binding that
    // holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

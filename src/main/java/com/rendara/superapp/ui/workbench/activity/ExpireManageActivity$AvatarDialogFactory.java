/*
 * Supplies the zero-argument factory that the activity's lazy dialog field calls on first use. One
 * shared INSTANCE exists, and each invoke asks the dialog's companion for a new dialog.
 */
package com.rendara.superapp.ui.workbench.activity;

import com.rendara.superapp.dialog.AvatarOrSexDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpireManageActivity$AvatarDialogFactory extends Lambda<AvatarOrSexDialog> implements Function0<AvatarOrSexDialog> {
   public static final ExpireManageActivity$AvatarDialogFactory INSTANCE = new ExpireManageActivity$AvatarDialogFactory();

   @Override
   public final AvatarOrSexDialog invoke() {
      return AvatarOrSexDialog.Companion.newInstance();
   }

   public ExpireManageActivity$AvatarDialogFactory() {
      super(0);
   }
}

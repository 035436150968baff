/*
 * List item for an action entry: a background value, a name, an icon value and a jump URL, stored
 * without checks.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class BranchFortressDataInfo extends BaseInfo {
   int bgRes;
   String  actionName;
   int actionRes;
   /**
    * No initializer, so this is null until setJumpurl is called.
    */
   String jumpurl;

   public String getActionName() {
      return actionName;
   }

   public int getActionRes() {
      return actionRes;
   }

   public int getBgRes() {
      return bgRes;
   }

   public String getJumpurl() {
      return jumpurl;
   }

   public void setActionName(String actionName) {
      this.actionName = actionName;
   }

   public void setActionRes(int actionRes) {
      this.actionRes = actionRes;
   }

   public void setBgRes(int bgRes) {
      this.bgRes = bgRes;
   }

   public void setJumpurl(String jumpurl) {
      this.jumpurl = jumpurl;
   }
}

/*
 * Describes one view property that is read, written and compared according to kind. Kind 0 and any
 * value outside 0 to 2 are boolean flags handled by ViewAccessibilityHelper. Kind 1 is text
 * handled by ViewAccessibilityHelper, and kind 2 is text handled by ViewTextAccessibilityHelper.
 * The constructor passes 0 to the superclass and fills the inherited length, buffer, offset and
 * tagKey fields.
 */
package com.welritia.bidwhistoffline;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyDescriptor extends AccessibilityTagProperty {
  /**
   * Selects the accessor pair. Kind 0 uses the first flag; any value other than 0, 1 and 2 uses
   * the second flag.
   */
  public final int kind;

  public ViewPropertyDescriptor(int paramInt1, Class paramClass, int paramInt2, int paramInt3, int paramInt4) {
    super(0);
    this.kind = paramInt4;
    this.length = paramInt1;
    this.buffer = paramClass;
    this.offset = paramInt2;
    this.tagKey = paramInt3;
  }
  
  @Override
  public final Object getValue(View paramView) {
    // getValue and setValue must pick the same helper for each kind, so a value written can be
    // read back unchanged.
    switch (this.kind) {
      default:
        return ViewAccessibilityHelper.getSecondFlag(paramView);
      case 0:
        return ViewAccessibilityHelper.getFirstFlag(paramView);
      case 1:
        return ViewAccessibilityHelper.getText(paramView);
      case 2:
        break;
    } 
    return ViewTextAccessibilityHelper.getText(paramView);
  }
  
  
  @Override
  public final void setValue(View paramView, Object paramObject) {
    // The value is cast to Boolean or CharSequence by kind, so a value of the wrong type throws
    // ClassCastException.
    switch (this.kind) {
      default:
        ViewAccessibilityHelper.setSecondFlag(paramView, (Boolean)paramObject);
        return;
      case 1:
        ViewAccessibilityHelper.setText(paramView, (CharSequence)paramObject);
        return;
      case 2:
        ViewTextAccessibilityHelper.setText(paramView, (CharSequence)paramObject);
        return;
      case 0:
        break;
    } 
    ViewAccessibilityHelper.setFirstFlag(paramView, (Boolean)paramObject);
  }
  
  @Override
  public final boolean valuesEqual(Object paramObject1, Object paramObject2) {
    boolean bool1, bool2;
    // Returns true when the two values differ, not when they match. Boolean kinds treat null as
    // false, so null and FALSE count as the same. Text kinds compare by content through
    // TextUtils.equals, under which two nulls match.
    switch (this.kind) {
      default:
        bool1 = (paramObject1 != null && ((Boolean)paramObject1).booleanValue()) ? true : false;
        bool2 = (paramObject2 != null && ((Boolean)paramObject2).booleanValue()) ? true : false;
        return (bool1 != bool2);
      case 0:
        bool1 = (paramObject1 != null && ((Boolean)paramObject1).booleanValue()) ? true : false;
        bool2 = (paramObject2 != null && ((Boolean)paramObject2).booleanValue()) ? true : false;
        return (bool1 != bool2);
      case 1:
        return !TextUtils.equals((CharSequence)paramObject1, (CharSequence)paramObject2);
      case 2:
        break;
    } 
    return !TextUtils.equals((CharSequence)paramObject1, (CharSequence)paramObject2);
  }
}

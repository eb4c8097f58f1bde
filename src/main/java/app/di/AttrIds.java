/*
 * Holds two int arrays that the static initializer fills once, when the class loads: 13 entries in
 * themeAttrs and 6 in styleableAttrs.
 */
package app.di;

public abstract class AttrIds {

  public static final int[] themeAttrs = new int[13];

  public static final int[] styleableAttrs = new int[6];

  static {
    // The values run consecutively from index 0 to 12, each one higher than the last.
    themeAttrs[0] = 2130969747;
    themeAttrs[1] = 2130969748;
    themeAttrs[2] = 2130969749;
    themeAttrs[3] = 2130969750;
    themeAttrs[4] = 2130969751;
    themeAttrs[5] = 2130969752;
    themeAttrs[6] = 2130969753;
    themeAttrs[7] = 2130969754;
    themeAttrs[8] = 2130969755;
    themeAttrs[9] = 2130969756;
    themeAttrs[10] = 2130969757;
    themeAttrs[11] = 2130969758;
    themeAttrs[12] = 2130969759;
    // These six values are in ascending order from index 0 to 5.
    styleableAttrs[0] = 2130968698;
    styleableAttrs[1] = 2130968983;
    styleableAttrs[2] = 2130969085;
    styleableAttrs[3] = 2130969763;
    styleableAttrs[4] = 2130969785;
    styleableAttrs[5] = 2130969787;
  }
}

/*
 * Attribute-id arrays for obtainAttributes; FragmentDestination reads attrsNavigator's first
 * entry.
 */
package app.navigation.fragment;

public abstract class NavigatorAttrs {
   public static final int[] attrsNavigator = {16842755};
   public static final int[] attrsFallback = {16842755};
   public static final int[] attrsCustom = {2130968923};
}

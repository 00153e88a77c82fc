// Stand-in for the framework class org.colos.ejs.library.utils.LocaleItem: a named locale; "_default_" is the default one.
package org.colos.ejs.library.utils;

public class LocaleItem {
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static LocaleItem getLocaleItem(String name) {
    return name == null ? null : new LocaleItem(name);
  }

  public boolean isDefaultItem() { return name.equals("_default_"); }

  @Override public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }
  @Override public int hashCode() { return name.hashCode(); }
}

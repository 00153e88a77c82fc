// Stand-in for the framework class org.colos.ejs.library.utils.HtmlPageInfo: holds a description page's locale, title and address.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo(LocaleItem localeItem, String title, String pageURL) { this.localeItem = localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}

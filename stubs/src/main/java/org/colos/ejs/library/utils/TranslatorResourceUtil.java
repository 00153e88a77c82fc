// Stand-in for the framework class org.colos.ejs.library.utils.TranslatorResourceUtil: holds the model's name and translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorResourceUtil extends TranslatorUtil {
  public TranslatorResourceUtil(String modelClassName) { }
}

// Stand-in for the framework class org.colos.ejs.library.utils.TranslatorUtil: translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}

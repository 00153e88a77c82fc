// Stand-in for the framework class org.colos.ejs.library.utils.VideoUtilClass: records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass extends VideoUtil {
}

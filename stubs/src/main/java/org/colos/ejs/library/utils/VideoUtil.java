// Stand-in for the framework class org.colos.ejs.library.utils.VideoUtil: records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}

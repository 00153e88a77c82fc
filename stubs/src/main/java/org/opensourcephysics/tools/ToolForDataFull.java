// Stand-in for the framework class org.opensourcephysics.tools.ToolForDataFull: a data tool that does nothing.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}

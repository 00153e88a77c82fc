// Stand-in for the framework's Swing element of org.colos.ejs.library.control: a real Swing component placed in
// its parent by "parent" and "position", with size, colours, font, enabled and visible.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public abstract class ControlSwingElement extends ControlElement {
  private static final Pattern FORMAT = Pattern.compile("^(.*?)([#0][#0.,]*(E0+)?)([^#0]*)$");

  /** A number format is read as it stands ("000" is a pattern, not a number). */
  @Override
  protected boolean isLiteral(String property) { return property.equals("format"); }

  /** The Swing component this element is. */
  protected abstract Component component();

  @Override public Object getObject() { return component(); }

  /** Where children go: the component itself for containers. */
  public Container getContainer() { return component() instanceof Container ? (Container) component() : null; }

  @Override
  protected void apply(String property, Object value) {
    Component component = component();
    switch (property) {
      case "parent":
      case "position":
        attachToParent();
        break;
      case "size":
        Dimension size = dimension(value);
        if (size != null) {
          if (component instanceof Window) component.setSize(size);
          else component.setPreferredSize(size);
        }
        break;
      case "foreground":
        if (color(value) != null) component.setForeground(color(value));
        break;
      case "background":
        if (color(value) != null) component.setBackground(color(value));
        break;
      case "font":
        Font font = font(value);
        if (font != null) component.setFont(font);
        break;
      case "enabled":
        component.setEnabled(bool(property, true));
        break;
      case "visible":
        component.setVisible(bool(property, true));
        break;
      case "tooltip":
        if (component instanceof JComponent) ((JComponent) component).setToolTipText(text(property));
        break;
      case "border":
        int[] b = ints(value);
        if (b.length == 4 && component instanceof JComponent) ((JComponent) component).setBorder(BorderFactory.createEmptyBorder(b[0], b[1], b[2], b[3]));
        break;
      case "borderType":
        if (component instanceof JComponent) ((JComponent) component).setBorder(border(text(property)));
        break;
      default:
    }
  }

  private void attachToParent() {
    String parentName = text("parent");
    if (parentName == null) return;
    ControlElement parent = control.getElement(parentName);
    if (!(parent instanceof ControlSwingElement)) return;
    Container container = ((ControlSwingElement) parent).getContainer();
    Component component = component();
    if (container == null || component instanceof Window) return;
    if (component.getParent() != null) component.getParent().remove(component);
    String position = text("position");
    if (container.getLayout() instanceof BorderLayout) {
      container.add(component, position == null ? BorderLayout.CENTER : borderPosition(position));
    } else {
      container.add(component);
    }
    container.revalidate();
  }

  private static String borderPosition(String position) {
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  private static Border border(String type) {
    if (type == null) return null;
    switch (type) {
      case "LOWERED_ETCHED": return BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
      case "RAISED_ETCHED": return BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
      case "LOWERED_BEVEL": return BorderFactory.createLoweredBevelBorder();
      case "RAISED_BEVEL": return BorderFactory.createRaisedBevelBorder();
      case "LINE": return BorderFactory.createLineBorder(java.awt.Color.BLACK);
      default: return null;
    }
  }

  protected static int[] ints(Object value) {
    if (value == null) return new int[0];
    String[] parts = value.toString().split(",");
    int[] result = new int[parts.length];
    try {
      for (int i = 0; i < parts.length; i++) result[i] = (int) Double.parseDouble(parts[i].trim());
    } catch (NumberFormatException exc) {
      return new int[0];
    }
    return result;
  }

  protected static Dimension dimension(Object value) {
    int[] wh = ints(value);
    return wh.length == 2 ? new Dimension(wh[0], wh[1]) : null;
  }

  private static Font font(Object value) {
    if (value == null) return null;
    String[] parts = value.toString().split(",");
    if (parts.length != 3) return null;
    int style = parts[1].trim().equalsIgnoreCase("BOLD") ? Font.BOLD : parts[1].trim().equalsIgnoreCase("ITALIC") ? Font.ITALIC : Font.PLAIN;
    try {
      return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  // ------------------------------- Number formats -------------------------------

  /** Formats a value with a pattern such as "n = 0.00": literal text around a DecimalFormat pattern. */
  public static String format(String pattern, double value) {
    if (pattern == null) return Double.toString(value);
    String[] halves = pattern.split(";", 2);
    String half = value < 0 && halves.length == 2 ? halves[1] : halves[0];
    Matcher matcher = FORMAT.matcher(half);
    double shown = value < 0 && halves.length == 2 ? -value : value;
    if (!matcher.matches()) {
      try {
        return decimalFormat(half).format(shown);
      } catch (IllegalArgumentException exc) {
        return half + value;
      }
    }
    return matcher.group(1) + decimalFormat(matcher.group(2)).format(shown) + matcher.group(4);
  }

  /** The pattern with the default locale's symbols, but a point as decimal separator, as the models set it. */
  private static DecimalFormat decimalFormat(String pattern) {
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
    symbols.setDecimalSeparator('.');
    return new DecimalFormat(pattern, symbols);
  }

  /** The number part of a text shown with such a pattern. */
  public static String stripFormat(String pattern, String text) {
    String result = text.trim();
    if (pattern != null) {
      Matcher matcher = FORMAT.matcher(pattern.split(";", 2)[0]);
      if (matcher.matches()) {
        String prefix = matcher.group(1).trim();
        String suffix = matcher.group(4).trim();
        if (!prefix.isEmpty() && result.startsWith(prefix)) result = result.substring(prefix.length());
        if (!suffix.isEmpty() && result.endsWith(suffix)) result = result.substring(0, result.length() - suffix.length());
      }
    }
    return result.trim().replace(',', '.');
  }
}

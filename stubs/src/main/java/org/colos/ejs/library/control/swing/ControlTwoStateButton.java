// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlTwoStateButton: a JButton that shows its "on" face while its variable is true and runs actionOn, else actionOff.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;

  @Override
  protected void pressed() {
    boolean on = bool("variable", state);
    state = !on;
    userChange("variable", state);
    userAction(on ? "actionOn" : "actionOff");
  }

  @Override
  protected void updateObject() { show(bool("variable", state)); }

  private void show(boolean on) {
    String text = text(on ? "textOn" : "textOff");
    if (text != null) button.setText(text);
    button.setIcon(icon(text(on ? "imageOn" : "imageOff")));
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.startsWith("text") || property.startsWith("image") || property.equals("variable")) show(bool("variable", state));
    else if (!property.startsWith("mnemonic")) super.apply(property.startsWith("foreground") ? "foreground" : property, value);
  }
}

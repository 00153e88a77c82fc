// Stand-in for the framework interface org.colos.ejs.library.View: what a simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);
  ControlElement getConfigurableElement(String name);
  Component getComponent(String name);
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void initialize();
  void update();
}

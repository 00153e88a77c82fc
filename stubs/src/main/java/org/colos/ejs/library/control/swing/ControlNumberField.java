// Stand-in for the framework class org.colos.ejs.library.control.swing.ControlNumberField: a JTextField bound to a number variable and shown with "format".
package org.colos.ejs.library.control.swing;

public class ControlNumberField extends ControlParsedNumberField {
}

/*
 * Integral_approximationsSimulation connects the model to its single window, "plottingFrame". The
 * constructor has to run in this order: register the model, create the view and store it in the
 * model, capture the window for an applet, set the frame rate and steps per display, reset, then
 * build the description pages and choose a locale. The reset runs _resetModel and _initializeModel
 * before the description panel exists. setViewLocale pushes translated titles, sizes and formats
 * into named view elements.
 */
package LanriVan.Differentialkalkulation.Integral_approximations_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Integral_approximationsSimulation extends Simulation {

	public Integral_approximationsSimulation(Integral_approximations _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
		videoUtil = new VideoUtilClass();
		// A SecurityException while reading the property, as in a restricted applet, falls back to
		// not running under the editor.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } //$NON-NLS-1$ //$NON-NLS-2$
		catch (Exception any_exception) { setUnderEjs(false);  }
		setCodebase(_codebase);
		setModel(_model); _model._simulation=this; //$NON-NLS-1$
		setView(_model._view= new Integral_approximationsView(this,_windowName, _frame)); //$NON-NLS-1$
		// Applet windows are captured only when the model reports it is running inside an applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame");
		setFPS(20); //$NON-NLS-1$
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off. _autoplayBeforeReset only decides whether it is
		// switched off before or after the reset.
		if (_autoplayBeforeReset) { setAutoplay(false); reset();} else { reset(); setAutoplay(false); }
		// The three page names match the keys registered through _addHtmlPageInfo, and 647×321 is
		// each page's size. recreateDescriptionPanel has to come after the pages are added.
		addDescriptionPage("Einfuehrung",647, 321, true); //$NON-NLS-1$
		addDescriptionPage("Experimente",647, 321, true); //$NON-NLS-1$
		addDescriptionPage("Author",647, 321, true); //$NON-NLS-1$
		recreateDescriptionPanel();
		// An applet's "locale" parameter takes precedence. Otherwise the simulation keeps its
		// current locale item.
		if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}
	
	public List<String> getWindowsList() { List<String> names = new ArrayList<String>(); names.add("plottingFrame"); return names; } //$NON-NLS-1$

	public String getMainWindow() { return "plottingFrame"; } //$NON-NLS-1$




	/* Sets the locale items in the window */ 
	protected void setViewLocale() {
		// translateString looks up the key for the active locale and falls back to the quoted
		// default. The quotes are part of the property value the view parses.
		getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Integral-Naeherungen\"")).setProperty("size",translateString("View.plottingFrame.size","\"900,381\""));
		getView().getElement("__windows").setProperty("size",translateString("View.__windows.size","\"900,300\""));
		getView().getElement("constant").setProperty("title",translateString("View.constant.title","\"Rechteck\"")).setProperty("titleX",translateString("View.constant.titleX","\"x\"")).setProperty("titleY",translateString("View.constant.titleY","\"y\""));
		// Elements without translatable properties are only looked up here, and no property is set
		// on them.
		getView().getElement("Funktion3");
		getView().getElement("Nullinie3");
		getView().getElement("begin3");
		getView().getElement("end3");
		getView().getElement("analytic_integral3");
		getView().getElement("intervall3");
		getView().getElement("y13");
		getView().getElement("y23");
		getView().getElement("y33");
		getView().getElement("rectarea");
		getView().getElement("y111");
		getView().getElement("y222");
		getView().getElement("finis1");
		getView().getElement("finis2");
		getView().getElement("linear").setProperty("title",translateString("View.linear.title","\"Trapez\"")).setProperty("titleX",translateString("View.linear.titleX","\"x\"")).setProperty("titleY",translateString("View.linear.titleY","\"y\""));
		getView().getElement("Funktion2");
		getView().getElement("Nullinie2");
		getView().getElement("begin2");
		getView().getElement("end2");
		getView().getElement("analytic_integral2");
		getView().getElement("intervall2");
		getView().getElement("y12");
		getView().getElement("y22");
		getView().getElement("y32");
		getView().getElement("trapezarea");
		getView().getElement("y1y2");
		getView().getElement("y2y3");
		getView().getElement("quadrat").setProperty("title",translateString("View.quadrat.title","\"Parabel\"")).setProperty("titleX",translateString("View.quadrat.titleX","\"x\"")).setProperty("titleY",translateString("View.quadrat.titleY","\"y\""));
		getView().getElement("Funktion");
		getView().getElement("Nullinie");
		getView().getElement("begin");
		getView().getElement("end");
		getView().getElement("analytic_integral");
		getView().getElement("intervall");
		getView().getElement("y1");
		getView().getElement("y2");
		getView().getElement("y3");
		getView().getElement("parabola");
		getView().getElement("Parabelarea");
		getView().getElement("buttonsPanel").setProperty("size",translateString("View.buttonsPanel.size","\"900,50\""));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"Reset\""));
		// The format patterns set how the delta and x1 sliders display their values, for example
		// to one and two decimals.
		getView().getElement("Anfangswert").setProperty("format",translateString("View.Anfangswert.format","delta = 0.0"));
		getView().getElement("x1").setProperty("format",translateString("View.x1.format","x1 = 0.00"));
		// The superclass then applies its own locale settings after these element properties.
		super.setViewLocale();
	}
}

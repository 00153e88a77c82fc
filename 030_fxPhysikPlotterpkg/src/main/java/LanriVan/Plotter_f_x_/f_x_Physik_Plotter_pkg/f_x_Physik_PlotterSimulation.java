/*
 * Connects a plotting model to its view and sets up how the simulation runs. The constructor links
 * the model, the simulation and the view to each other, sets the display timing, resets, adds four
 * description pages and chooses a locale. Both getWindowsList and getMainWindow name the single
 * "plottingFrame" element. setViewLocale looks up named view elements, sets translated titles,
 * sizes, texts and number formats on them, and then calls the superclass. It relies on the view
 * that the constructor installs.
 */
package LanriVan.Plotter_f_x_.f_x_Physik_Plotter_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class f_x_Physik_PlotterSimulation extends Simulation {

	/**
	 * The model's _simulation and _view fields are both set before reset() runs, so they are
	 * already in place during the reset.
	 */
	public f_x_Physik_PlotterSimulation(final f_x_Physik_Plotter _model,
			String _windowName, Frame _frame, URL _codebase, boolean _autoplayBeforeReset) {
		videoUtil = new VideoUtilClass(); 
		// The osp_ejs property turns the flag on only when its value is exactly "true". A missing
		// property gives false, and any exception while reading it, such as a SecurityException,
		// also gives false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception exc) { this.setUnderEjs(false); } 
		setCodebase(_codebase);
		setModel(_model);
		// The model gets a link back to this simulation before the view is built, and the view is
		// also given this simulation as its first argument.
		_model._simulation = this;
		// One assignment stores the new view on the model and passes the same object to setView.
		setView(_model._view = new f_x_Physik_PlotterView(this,_windowName,_frame)); 
		// This runs only for applets, and it captures the window under the same name that
		// getMainWindow returns.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
		setFPS(25);
		// Steps per display come from the model's preference, while the frame rate above is fixed
		// at 25.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off and differ only in order: with _autoplayBeforeReset set,
		// autoplay is turned off before reset(), otherwise reset() runs first.
		if(_autoplayBeforeReset) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// All four pages use the same 647 by 321 size and the true flag. recreateDescriptionPanel
		// is called once, after every page has been added.
		addDescriptionPage("Beschreibung", 647,321,true);
		addDescriptionPage("Funktionen",647,321,true);
		addDescriptionPage("Experimente",647,321,true);
		addDescriptionPage("Autoren",647,321,true);
		recreateDescriptionPanel();
		// Use the applet's "locale" parameter if given, otherwise the current locale
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else this.setLocaleItem(this.getLocaleItem(),false);
    }

	/**
	 * Each call builds a new list with one entry, so a caller that changes the list does not
	 * affect later calls.
	 */
	@Override
	public List<String> getWindowsList() {
		List<String> windowsList = new ArrayList<String>();
		windowsList.add("plottingFrame");
		return windowsList;
	}

	/**
	 * This name matches the only entry in getWindowsList and the window captured for applets.
	 */
	@Override
	public String getMainWindow() { return "plottingFrame"; }

	/**
	 * Each property value comes from translateString with a key of the form
	 * View.<element>.<property> and a default text. Some defaults carry embedded quotes and some,
	 * such as the slider formats and the checkBoxUmkehr text, do not. Several elements are looked
	 * up by name but get no property.
	 */
	@Override
	protected void setViewLocale() {
		// Element: plottingFrame
		getView().getElement("plottingFrame").
		setProperty("title", translateString("View.plottingFrame.title", "\"Funktionenzeichner Physik  y = f(x)\"")).
		setProperty("size", translateString("View.plottingFrame.size", "\"698,799\""));
		// Element: Koordinatensystem
		getView().getElement("Koordinatensystem").
		setProperty("title", translateString("View.Koordinatensystem.title", "\"Funktion\"")).
		setProperty("size", translateString("View.Koordinatensystem.size", "\"800,570\""));
		// Element: ableitung1
		getView().getElement("ableitung1");
		// Element: ableitung2
		getView().getElement("ableitung2");
		// Element: integral
		getView().getElement("integral");
		// Element: Funktion3
		getView().getElement("Funktion3");
		// Element: Umkehrfunktion
		getView().getElement("Umkehrfunktion");
		// Element: Winkelhalbierende
		getView().getElement("Winkelhalbierende");
		// Element: x
		getView().getElement("x").
		setProperty("text", translateString("View.x.text", "\"x\""));
		// Element: y
		getView().getElement("y").
		setProperty("text", translateString("View.y.text", "\"y = f(x)\""));
		// Element: Panel
		getView().getElement("Panel");
		// Element: PanelFx
		getView().getElement("PanelFx").
		setProperty("size", translateString("View.PanelFx.size", "\"800,30\""));
		// Element: Funktion2
		getView().getElement("Funktion2").
		setProperty("text", translateString("View.Funktion2.text", "\"  Funktion  \""));
		// Element: comboBoxFunktion
		getView().getElement("comboBoxFunktion").
		setProperty("value", translateString("View.comboBoxFunktion.value", "\"null\"")).
		setProperty("size", translateString("View.comboBoxFunktion.size", "\"250,0\""));
		// Element: equ
		getView().getElement("equ").
		setProperty("text", translateString("View.equ.text", "\"  Formel  \""));
		// Element: x_function
		getView().getElement("x_function");
		// Element: PanelParameters
		getView().getElement("PanelParameters").
		setProperty("size", translateString("View.PanelParameters.size", "\"800,60\""));
		// Element: SliderA
		getView().getElement("SliderA").
		setProperty("format", translateString("View.SliderA.format", "a = 0.00")).
		setProperty("ticksFormat", translateString("View.SliderA.ticksFormat", "0.##"));
		// Element: SliderB
		getView().getElement("SliderB").
		setProperty("format", translateString("View.SliderB.format", "b = 0.00")).
		setProperty("ticksFormat", translateString("View.SliderB.ticksFormat", "0.#"));
		// Element: SliderC
		getView().getElement("SliderC").
		setProperty("format", translateString("View.SliderC.format", "c = 0.00")).
		setProperty("ticksFormat", translateString("View.SliderC.ticksFormat", "0.##"));
		// Element: SliderP
		getView().getElement("SliderP").
		setProperty("format", translateString("View.SliderP.format", "p = 0")).
		setProperty("ticksFormat", translateString("View.SliderP.ticksFormat", "0"));
		// Element: Potenz
		getView().getElement("Potenz").
		setProperty("format", translateString("View.Potenz.format", "\"p = \"")).
		setProperty("size", translateString("View.Potenz.size", "\"60,0\""));
		// Element: panelSelection
		getView().getElement("panelSelection").
		setProperty("size", translateString("View.panelSelection.size", "\"400,40\""));
		// Element: Funktion
		getView().getElement("Funktion").
		setProperty("text", translateString("View.Funktion.text", "\"Funktion\""));
		// Element: checkBoxUmkehr
		getView().getElement("checkBoxUmkehr").
		setProperty("text", translateString("View.checkBoxUmkehr.text", "Umkehrfunktion"));
		// Element: checkBoxAbleitung
		getView().getElement("checkBoxAbleitung").
		setProperty("text", translateString("View.checkBoxAbleitung.text", "\"1. Ableitung\""));
		// Element: checkBoxAbleitung2
		getView().getElement("checkBoxAbleitung2").
		setProperty("text", translateString("View.checkBoxAbleitung2.text", "\"2. Ableitung\""));
		// Element: checkBoxIntegral
		getView().getElement("checkBoxIntegral").
		setProperty("text", translateString("View.checkBoxIntegral.text", "Integral"));
		// Element: xmaxField
		getView().getElement("xmaxField").
		setProperty("format", translateString("View.xmaxField.format", "\"xmax = 0.0\"")).
		setProperty("size", translateString("View.xmaxField.size", "\"20,0\""));
		// Element: ymaxField
		getView().getElement("ymaxField").
		setProperty("format", translateString("View.ymaxField.format", "\"ymax = 0.0\"")).
		setProperty("size", translateString("View.ymaxField.size", "\"20,0\""));
		// Element: y0Field
		getView().getElement("y0Field").
		setProperty("format", translateString("View.y0Field.format", "\"yo = 0.0\"")).
		setProperty("size", translateString("View.y0Field.size", "\"20,0\""));
		// The superclass call comes last, after every element property above has been set.
		super.setViewLocale();
	}

}

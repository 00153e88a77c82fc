/*
 * Wires a model to its view and to the framework. It sets the simulation's codebase and model,
 * creates the view, fixes the frame rate and steps per display, resets, and registers the four
 * description pages before choosing a locale. setViewLocale then reapplies translated window
 * titles, labels and formats, falling back to the given defaults.
 */
package LanriVan.Reihen__Zahlen_.Mandelbrot_zPot_k_pkg;

class Mandelbrot_zPot_kSimulation extends org.colos.ejs.library.Simulation {

	public Mandelbrot_zPot_kSimulation(Mandelbrot_zPot_k _model,String _windowName,java.awt.Frame _frame,java.net.URL _codeBase,boolean _autoplayBeforeReset) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception ex) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel(_model);
		// The model's _simulation and _view are set before reset() runs, because reset drives the
		// model's initialization pages and those use _view.
		_model._simulation = this;
		Mandelbrot_zPot_kView _view = new Mandelbrot_zPot_kView(this,_windowName,_frame);
		_model._view = _view;
		setView(_view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches turn autoplay off and reset; they differ only in the order of the two
		// calls.
		if (_autoplayBeforeReset) {
 			setAutoplay(false);
			reset();
		} else {
			reset();
 			setAutoplay(false);
		}
	// The titles and order here must match the _addHtmlPageInfo registrations for each page to
	// find its HTML.
	addDescriptionPage("Mandelbrotfolge",647,321,true);
	addDescriptionPage("Mandelbrotfolge mit variabler Potenz",647,321,true);
	addDescriptionPage("Experimente",647,321,true);
	addDescriptionPage("Authors",647,321,true);
	recreateDescriptionPanel();
		// An applet "locale" parameter overrides the default locale; otherwise the current locale
		// item is applied again.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
 			setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else { setLocaleItem(getLocaleItem(),false); } // Set the default locale
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String> ();
		list.add("Frame");
		return list;
	}

	@Override
	public String getMainWindow() {
		return "Frame";
	}

	@Override
	protected void setViewLocale() {
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Mandelbrot-Set\""))
			.setProperty("size",translateString("View.Frame.size","\"441,476\""));
		getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","\"modifizierbare Potenz z^k\""))
			.setProperty("titleX",translateString("View.PlottingPanel.titleX","real"))
			.setProperty("titleY",translateString("View.PlottingPanel.titleY","imaginary"))
			.setProperty("TLmessage",translateString("View.PlottingPanel.TLmessage","\"Geduld nach einer Eingabe! Hier wird viel gerechnet!\""));
		// Elements with no translatable property are only looked up here.
		getView().getElement("ByteRaster");
		getView().getElement("Rectangle");
		getView().getElement("Panel");
		getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","Reset"));
		getView().getElement("slider");
		getView().getElement("field").setProperty("format",translateString("View.field.format","\"Potenz = 0.00\""));
		super.setViewLocale();
	}
}

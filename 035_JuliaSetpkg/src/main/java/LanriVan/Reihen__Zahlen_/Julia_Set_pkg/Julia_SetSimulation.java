/*
 * Builds and wires the Julia set simulation. The constructor links a Julia_Set model to this
 * simulation and to a new Julia_SetView, sets the frame rate and the steps per display, resets
 * with autoplay off and applies a locale. getWindowsList and getMainWindow name the view's two
 * windows. setViewLocale pushes translated titles, sizes and number formats onto named view
 * elements, then hands over to the inherited locale handling.
 */
package LanriVan.Reihen__Zahlen_.Julia_Set_pkg;

class Julia_SetSimulation extends org.colos.ejs.library.Simulation {

	public Julia_SetSimulation(Julia_Set _model,String _windowName,java.awt.Frame _frame,java.net.URL _codeBase,boolean _autoplayBeforeReset) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// Only the exact value "true" of the osp_ejs system property turns this flag on; any
		// exception while reading the property turns it off.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception ex) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel(_model);
		// The model gets a reference to this simulation here and to the view two lines below, so
		// after construction it can reach both.
		_model._simulation = this;
		Julia_SetView _view = new Julia_SetView(this,_windowName,_frame);
		_model._view = _view;
		setView(_view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; they differ only in whether autoplay is already off
		// while reset runs.
		if (_autoplayBeforeReset) {
 			setAutoplay(false);
			reset();
		} else {
			reset();
 			setAutoplay(false);
		}
		// A locale parameter given to an applet wins; otherwise the current locale item is applied
		// again, so the view texts are translated once at start.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
 			setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else { setLocaleItem(getLocaleItem(),false); } // Set the default locale
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String> ();
		list.add("Frame");
		list.add("Julia");
		return list;
	}

	@Override
	public String getMainWindow() {
		return "Frame";
	}

	@Override
	protected void setViewLocale() {
		// Each translateString call pairs a key with the default text the view uses.
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Mandelbrot Set"))
			.setProperty("size",translateString("View.Frame.size","\"450,493\""));
		getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","\"Mandelbrot- Fraktal\""))
			.setProperty("titleX",translateString("View.PlottingPanel.titleX","real"))
			.setProperty("titleY",translateString("View.PlottingPanel.titleY","imaginary"))
			.setProperty("TLmessage",translateString("View.PlottingPanel.TLmessage","\"Ziehen des weißen Punkt erzeugt die zugeordnete Juliamenge\""));
		// Elements with no translatable property are only looked up here; none of their properties
		// changes.
		getView().getElement("ByteRaster");
		getView().getElement("Rectangle");
		getView().getElement("c");
		getView().getElement("Panel").setProperty("size",translateString("View.Panel.size","\"0,50\""));
		getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","Reset"));
		getView().getElement("field").setProperty("format",translateString("View.field.format","real(zo) = 0.00"));
		getView().getElement("field2").setProperty("format",translateString("View.field2.format","imag(zo) = 0.00"));
		getView().getElement("Julia").setProperty("title",translateString("View.Julia.title","\"Julia\""))
			.setProperty("size",translateString("View.Julia.size","\"458,492\""));
		getView().getElement("PlottingPanel2").setProperty("title",translateString("View.PlottingPanel2.title","\"Juliamenge zu Mandelbrot\""))
			.setProperty("titleX",translateString("View.PlottingPanel2.titleX","real"))
			.setProperty("titleY",translateString("View.PlottingPanel2.titleY","imaginary"));
		getView().getElement("ByteRaster2");
		getView().getElement("Rectangle2");
		getView().getElement("Panel2").setProperty("size",translateString("View.Panel2.size","\"0,50\""));
		getView().getElement("resetButton2").setProperty("text",translateString("View.resetButton2.text","Reset"));
		getView().getElement("field3").setProperty("format",translateString("View.field3.format","real(zo) = 0.00"));
		getView().getElement("field22").setProperty("format",translateString("View.field22.format","imag(zo) = 0.00"));
		getView().getElement("Abbruchkriterium__innen").setProperty("format",translateString("View.Abbruchkriterium__innen.format","Innenkonvergenzkriterium 0.00"));
		// The inherited locale handling runs last, after every element above holds its translated
		// value.
		super.setViewLocale();
	}
}

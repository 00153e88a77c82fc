/*
 * Links the model and the view and configures playback while the model is being constructed. The
 * constructor sets EJS mode, links the model both ways, builds the view, sets 20 frames per
 * second, resets, adds two description pages and picks a locale. setViewLocale then pushes titles,
 * sizes, labels and slider formats into named view elements through translateString, with quoted
 * default text for each key.
 */
package LanriVan.Zahlen.Rotation_Spiegelung_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class Rotation_SpiegelungSimulation extends Simulation {
	public Rotation_SpiegelungSimulation(Rotation_Spiegelung _model, String _windowName, Frame _frame, URL _codeBase,boolean _autoplayBeforeReset) {
		videoUtil=new VideoUtilClass();
		try {
			// Only the exact string "true" turns EJS mode on. A SecurityException while reading
			// the property leaves it off.
			setUnderEjs(("true".equals(System.getProperty("osp_ejs"))  ));
		}
		catch (Exception exc) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel(_model);
		// The model's references are set here so that they exist before reset() runs below.
		_model._simulation = this;
		_model._view = new Rotation_SpiegelungView(this,_windowName,_frame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches switch autoplay off and reset once. The flag only decides whether autoplay
		// is switched off before or after the reset.
		if (_autoplayBeforeReset) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		// The page names match the entries registered with _addHtmlPageInfo, and the panel is
		// rebuilt after both are added.
		addDescriptionPage("Beschreibung",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
		// An applet locale parameter takes precedence. Otherwise the current locale item is set
		// again.
		if ( _model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem( LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else {
			setLocaleItem(getLocaleItem(), false);
		}
	}

	/**
	 * plottingFrame is the only window in the list and is also the main window.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("plottingFrame");
		return list;
	}

	public String getMainWindow() { return "plottingFrame"; }

	/**
	 * Elements fetched without setProperty have no text to translate here. The superclass call
	 * comes after all local properties are set.
	 */
	protected void setViewLocale() {
		getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Symmetrieoperationen:  Drehung (D) und Spiegelung (S), angewandt auf A , \"")).setProperty("size",translateString("View.plottingFrame.size","\"829,484\""));
		getView().getElement("panel");
		getView().getElement("Rot_Ref").setProperty("title",translateString("View.Rot_Ref.title","\"S(D(A)) (erst Drehung, dann Spiegelung)\"")).setProperty("size",translateString("View.Rot_Ref.size","\"400,400\""));
		getView().getElement("Triangle");
		getView().getElement("rotated_Triangle");
		getView().getElement("mirrorImage");
		getView().getElement("Zero");
		getView().getElement("mirrorLine");
		getView().getElement("A").setProperty("text",translateString("View.A.text","\"A\""));
		getView().getElement("B").setProperty("text",translateString("View.B.text","\"D\""));
		getView().getElement("C").setProperty("text",translateString("View.C.text","\"S\""));
		getView().getElement("text_1").setProperty("text",translateString("View.text_1.text","\"Ausgangsebene\""));
		getView().getElement("text_12").setProperty("text",translateString("View.text_12.text","\"Spiegelebene\""));
		getView().getElement("text_13").setProperty("text",translateString("View.text_13.text","\"Spiegel\""));
		getView().getElement("Ref_Rot").setProperty("title",translateString("View.Ref_Rot.title","\"D(S(A)) (erst Spiegelung, dann Drehung)\"")).setProperty("size",translateString("View.Ref_Rot.size","\"400,400\""));
		getView().getElement("Triangle2");
		getView().getElement("mirrorImage2");
		getView().getElement("rotated_Triangle2");
		getView().getElement("mirrorImage3");
		getView().getElement("Zero2");
		getView().getElement("mirrorLine2");
		getView().getElement("A2").setProperty("text",translateString("View.A2.text","\"A\""));
		getView().getElement("B2").setProperty("text",translateString("View.B2.text","\"S\""));
		getView().getElement("C2").setProperty("text",translateString("View.C2.text","\"D\""));
		getView().getElement("text_14").setProperty("text",translateString("View.text_14.text","\"Ausgangsebene\""));
		getView().getElement("text_122").setProperty("text",translateString("View.text_122.text","\"Spiegelebene\""));
		getView().getElement("text_132").setProperty("text",translateString("View.text_132.text","\"Spiegel\""));
		getView().getElement("operate_Panel");
		getView().getElement("slider2").setProperty("format",translateString("View.slider2.format","\"Augangsorientierung  von A   0.0\""));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
		getView().getElement("slider").setProperty("format",translateString("View.slider.format","\"Drehwinkel  0.0\""));

		super.setViewLocale();
	}
}

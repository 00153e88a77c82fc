/*
 * Connects a KomplexerSinus model to its KomplexerSinusView under the EJS library's Simulation
 * base class and sets up how it runs. The constructor links model, simulation and view to each
 * other, sets the frame rate and steps per display, resets with autoplay off, registers the
 * description pages, and then picks a locale. setViewLocale pushes translated titles, sizes and
 * number formats onto named view elements and then passes control to the superclass. The window
 * name "Fenster" is shared by the constructor, getWindowsList, getMainWindow and setViewLocale.
 */
package LanriVan.Konforme_Abbildungen.KomplexerSinus_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class KomplexerSinusSimulation extends Simulation {

  /**
   * The model is linked to this simulation before its view is built, and the view is built with
   * this simulation as its first argument.
   */
  public KomplexerSinusSimulation(KomplexerSinus _model, 
                                      String _windowName, 
                                      Frame _frame, 
                                      URL _codeBase,
                                      boolean _autoplayBeforeReset) {

    videoUtil = new VideoUtilClass();
    // The under-EJS flag is true only when the system property "osp_ejs" equals "true". Any
    // exception while reading it, such as a SecurityException from a security manager, sets the
    // flag to false.
    try { setUnderEjs ( "true".equals( System.getProperty("osp_ejs") ) ); } 
    catch (Exception exc) { setUnderEjs(false); };

    setCodebase(_codeBase);		
    setModel(_model);
    // The model keeps back-references to both the simulation and the view, so it must not be
    // shared with another simulation.
    _model._simulation = this;
    _model._view = new KomplexerSinusView(this, _windowName, _frame);
    setView(_model._view);
    // The applet captures the window by the name "Fenster", which must match the name returned by
    // getMainWindow.
    if (_model._isApplet()) { _model._getApplet().captureWindow(_model, "Fenster"); }
    setFPS(3);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off. The flag decides only whether reset runs after autoplay is
    // switched off or before it.
    if (_autoplayBeforeReset) { this.setAutoplay(false); reset(); }
    else { reset(); this.setAutoplay(false);}
    // Each page is registered at 647 by 321, and the panel is rebuilt only after all five pages
    // are added. A page added after recreateDescriptionPanel would need another rebuild.
    addDescriptionPage("Einfuehrung", 647, 321,true);
    addDescriptionPage("Komplexe Winkelfunktionen", 647, 321,true);
    addDescriptionPage("Sinus und Cosinus", 647, 321,true);
    addDescriptionPage("Experimente", 647, 321,true);
    addDescriptionPage("Authors", 647, 321,true);
    recreateDescriptionPanel();
    // The applet's "locale" parameter is used only when an applet exists and the parameter is set.
    // Otherwise the current locale item is applied again, with false as the second argument in
    // both cases.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) { setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); } else { setLocaleItem(getLocaleItem(), false); }
  }

  /**
   * A new single-entry list is built on each call, so callers may change it without touching this
   * simulation.
   */
  public List<String> getWindowsList() { 
    List<String> list = new ArrayList<String>(); 
    list.add("Fenster");
    return list; 
  }

  public String getMainWindow() { return "Fenster"; }

  /**
   * Each translateString key follows the pattern View.<element>.<property>. The second argument is
   * the default used when no translation is found, and the chained setProperty calls all act on
   * the element just looked up.
   */
  protected void setViewLocale() { 
	    getView().getElement("Fenster")
			.setProperty("title",translateString("View.Fenster.title","\"Konforme Abbildung:  Komplexer Sinus\""))
			.setProperty("size",translateString("View.Fenster.size","\"874,518\""));
  
	    getView().getElement("Koordinatenbereich");
	    
	    getView().getElement("y_slider")
			.setProperty("format",translateString("View.y_slider.format","\"y=0.00\""))
			.setProperty("size",translateString("View.y_slider.size","\"50,300\""));
		  
	    getView().getElement("Koordinatenfeld1")
			.setProperty("title",translateString("View.Koordinatenfeld1.title","z-Ebene"))
			.setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"Realteil (z)\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"Imaginaerteil (z)\""))
			.setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""));
  
	    getView().getElement("Quadratarray1");
	    getView().getElement("Kreisarray1");
	    getView().getElement("Eckpfeil1");
	    getView().getElement("Vektor1");
	    getView().getElement("Einheitskreis1");
	    getView().getElement("Eckpunkt1");
	    getView().getElement("mpKreis1");
	    getView().getElement("ersterKreispunkt1");
	    getView().getElement("Kreis_Spiegelpunkt1");
	    getView().getElement("segment");
	    getView().getElement("segment2");
	    
	    getView().getElement("Koordinatenfeld2")
			.setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Ebene\""))
			.setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"Realteil (u)\""))
			.setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"Imaginaerteil (u)\""))
			.setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""));
	    getView().getElement("Quadratarray2");
	    getView().getElement("Kreisarray2");
	    getView().getElement("Eckpfeil2");
	    getView().getElement("Vektor2");
	    getView().getElement("Einheitskreis2");
	    getView().getElement("Eckpunkt2");
	    getView().getElement("ersterKreispunkt2");
	    getView().getElement("Kreis_Spiegelpunkt2");
  
	    getView().getElement("Bedienungsbereich")
			.setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""));
	    
	    getView().getElement("x_");
	    
	    getView().getElement("y_field")
			.setProperty("format",translateString("View.y_field.format","\"y = 0.000\""))
			.setProperty("size",translateString("View.y_field.size","\"70,30\""));
	    
	    getView().getElement("x_field")
	    	.setProperty("format",translateString("View.x_field.format","\"x = 0.000\""))
	    	.setProperty("size",translateString("View.x_field.size","\"70,30\""));
	    
	    getView().getElement("Skala_z")
	    	.setProperty("format",translateString("View.Skala_z.format","\"Skala_z = 0\""));
	    
	    getView().getElement("x_slider")
	    	.setProperty("format",translateString("View.x_slider.format","\"x = 0.00\""))
	    	.setProperty("size",translateString("View.x_slider.size","\"500,30\""));
	    
	    getView().getElement("Skala_u")
	    	.setProperty("format",translateString("View.Skala_u.format","\"Skala_u = 0\""));
  
	    getView().getElement("panel");
  
	    getView().getElement("Initialisieren")
	    	.setProperty("text",translateString("View.Initialisieren.text","Initialisieren"));
	    
	    getView().getElement("twoStateButton")
	    	.setProperty("textOn",translateString("View.twoStateButton.textOn","\"Play\""))
	    	.setProperty("textOff",translateString("View.twoStateButton.textOff","\"Pause\""));
  
	    getView().getElement("Quadratbreite")
	    	.setProperty("format",translateString("View.Quadratbreite.format","Quadratbreite: 0.00"))
	    	.setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""));
	    
	    getView().getElement("Kreisdurchmesser")
	    	.setProperty("format",translateString("View.Kreisdurchmesser.format","\"Kreisradiusr: 0.00\""))
	    	.setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""));
    
    // The superclass handler runs only after all element properties above are set.
    super.setViewLocale();
  }
}

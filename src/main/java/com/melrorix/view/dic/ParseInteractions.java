package com.melrorix.view.dic;

import android.util.Log;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
* parses xml data to find interactions, if any,
* and collects them in an array list of interactions
* 
* XMLPullParser is used
* 
* since a string is being parsed instead of a file, we need to 
* use StringReader 
*/
public class ParseInteractions {

    public String xml;
	public ArrayList interactions;
	
	/** initialize the class with the string of xml information
	 * 
	 * @param xml string of xml information to parse
	 */
	public ParseInteractions(String xml) {
		this.xml = xml;
		interactions = new ArrayList();
	}
	
	/** Get the resultant list of interactions
	 * 
	 * @return interaction data. A list of count 0 if no interactions are found;
	 * otherwise, the list of interactions will be the number of interactions that are found
	 */
	public ArrayList<Interaction> getApplications() {
		return interactions;
	}
	

	/**
	 * Collects one Interaction per InteractionDetails element, filled from the child elements
	 * closed inside it. Always returns true; a parse error is only printed, and records completed
	 * before it stay in the list.
	 */
	public boolean process() {
		try {
		
	        
	        // Instantiate the parser
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        // With namespaces on, getName gives the local name without any prefix, so prefixed
	        // tags still match the names below.
	        factory.setNamespaceAware(true);
	        XmlPullParser xpp = factory.newPullParser();
	        
	        
	        xpp.setInput(new StringReader(xml));
	        
	        
	        // The first event is START_DOCUMENT; getName is only compared for tag events, where it
	        // is not null.
	        int eventType = xpp.getEventType();
	        
	        // variables used for parsing
	        boolean isTagStarted = false;
	        Interaction interaction = null;
	        
	        // iterate over the parser events; the last text read is kept for the closing tag
	        String text = "";
	        while (eventType != XmlPullParser.END_DOCUMENT) {

	            String starttag = xpp.getName();
	            
	            switch(eventType){
	            case XmlPullParser.START_TAG:
	                Log.d("ParseApplications", "Starting Tag for " + starttag);
	                  text = "";
	                  if (starttag.equalsIgnoreCase("InteractionDetails")) {
	                	  interaction = new Interaction();
	                	  isTagStarted = true;
	                  } 
	              break;
	            case XmlPullParser.END_TAG:

	                // Child tags count only between a record's opening and closing tag; the same
	                // names outside a record are ignored.
	                if (isTagStarted == true ) {

	                    // Tags compare ignoring case. text is cleared at each opening tag, so a
	                    // child element with no text of its own gets an empty value.
	                    if (starttag.equalsIgnoreCase("InteractionDetails")) {
	                        interactions.add(interaction);
	                        isTagStarted = false; // we can reset it to false now
	                      } else if (starttag.equalsIgnoreCase("MonographID")) {
	                    	  interaction.setMonographID(text);
	                      } else if (starttag.equalsIgnoreCase("Sever")) {
	                    	  interaction.setSever(text);
	                      } else if (starttag.equalsIgnoreCase("Object")) {
	                    	  interaction.setObject1(text);
	                      } else if (starttag.equalsIgnoreCase("Class")) {
	                    	  interaction.setClass1(text);
	                      } else if (starttag.equalsIgnoreCase("Subject")) {
	                    	  interaction.setSubject(text);
	                      } else if (starttag.equalsIgnoreCase("Details")) {
	                    	  interaction.setDetails(text);
	                      } else if (starttag.equalsIgnoreCase("ObjectID")) {
	                    	  interaction.setObjectID(text);
	                      } else if (starttag.equalsIgnoreCase("SubjectID")) {
	                    	  interaction.setSubjectID(text);
	                      }
	                }
	                break;
	            case XmlPullParser.TEXT:
	            	text = xpp.getText();
	                break;
	            }

	          eventType = xpp.next();
	        }


		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return true;
	}

	/** parses the drug interaction details, including errors and warnings.
	 */
	public boolean processForError() {
		try {
		
	        
	        // Instantiate the parser
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        factory.setNamespaceAware(true);
	        XmlPullParser xpp = factory.newPullParser();
	        
	        
	        xpp.setInput(new StringReader(xml));
	        
	        
	        int eventType = xpp.getEventType();
	        
	        // variables used for parsing
	        boolean isTagStarted = false;
	        Interaction interaction = null;
	        
	        // iterate over the parser events; the last text read is kept for the closing tag
	        String text = "";
	        while (eventType != XmlPullParser.END_DOCUMENT) {
	            String starttag = xpp.getName();
	            
	            switch(eventType){
	            case XmlPullParser.START_TAG:
	                Log.d("ParseApplications", "Starting Tag for " + starttag);
	                  if (starttag.equalsIgnoreCase("DrugInteractionDetails")) {
	                	  interaction = new Interaction();
	                	  isTagStarted = true;
	                  } 
	              break;
	            case XmlPullParser.END_TAG:

	                if (isTagStarted == true ) {

	                    if (starttag.equalsIgnoreCase("DrugInteractionDetails")) {
	                        interactions.add(interaction);
	                        isTagStarted = false; // we can reset it to false now
	                      } else if (starttag.equalsIgnoreCase("InteractionFound")) {
	                    	  interaction.setInteractionFound(text);
	                      } else if (starttag.equalsIgnoreCase("Error")) {
	                    	  interaction.setError(text);
	                      } else if (starttag.equalsIgnoreCase("Warning")) {
	                    	  interaction.setWarning(text);
	                      } else if (starttag.equalsIgnoreCase("DrugNames")) {
	                    	  interaction.setDrugNames(text);
	                      }
	                }
	                break;
	            case XmlPullParser.TEXT:
	            	text = xpp.getText();
	                break;
	            }

	          eventType = xpp.next();
	        }


		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		
		// log the parsed results
		for (Interaction i : (ArrayList<Interaction>) interactions) {
			Log.d("ParseApplications", "**** 0 or Error ********");
			Log.d("ParseApplications", "Interactions: " + i.getInteractionFound());
			Log.d("ParseApplications", "Error: " + i.getError());			
			
		}
		
		return true;
	}
	
}

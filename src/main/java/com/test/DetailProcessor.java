/*
 * Runs one command against a Detail request inside a database transaction and writes the resulting
 * Detail to out.xml, reading the input Detail from in.xml in the same fixed directory when none is
 * given. Callers either pass a command object or a class name that is instantiated by reflection.
 * The persistence entity names in the static list decide how the session is opened, so setEntities
 * must be called before process to take effect.
 */
package com.test;

import com.fitbank.common.FileHelper;
import com.fitbank.common.Helper;
import com.fitbank.common.conectivity.HbSession;
import com.fitbank.common.helper.XMLParser;
import com.fitbank.dto.management.Detail;
import com.fitbank.processor.AbstractCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DetailProcessor {
	private final static String DETAIL_PATH="/path/where/your/detail/is/";
	/**
	 * Static, so it is shared by every instance; setEntities only appends, so names accumulate
	 * across calls and duplicates are kept, and an empty list selects the default session.
	 */
	private static final List<String> L_ENTITIES=new ArrayList<String>();
	
	public static void main(String[] args) throws Exception {
		// sets the fitbank persistence path to context application
		System.setProperty("fitbank.persistence.path", "/path/where/your/persistence/jars/are");
		DetailProcessor dp=new DetailProcessor();
		String className="com.fitbank.somepackage.SomeClassName";
		List<String> lEntities=new ArrayList<String>();
		lEntities.add("com.fitbank.hb.persistence.somePackage.TsomepersistenceClassName");
		lEntities.add("com.fitbank.hb.persistence.somePackage.YouCanAddAsManyPersistencesAsYouNeed");
		dp.setEntities(lEntities);
		dp.process(className,dp.getLocalDetail());
	}

	public void process(AbstractCommand ac,Detail detail){
		if (L_ENTITIES.isEmpty()) {
			Helper.setSession(HbSession.getInstance().openSession());
		}else{
			Helper.setSession(HbSession.getInstance(L_ENTITIES.toArray(new String[]{})).openSession()); 
		}
		try {
			Helper.beginTransaction();
			detail = ac.executeCommand(detail);
			// The output file is written before the commit, so a failed write sends control to the
			// catch and rolls the transaction back.
			FileHelper.writeFile(DETAIL_PATH+"out.xml",detail.toXml());
			Helper.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			Helper.rollbackTransaction();
		} finally {
			Helper.closeSession();
		}
	}

	public void process(String className,Detail detail){
		// Null, empty or whitespace-only names are rejected before any reflection is attempted.
		if(StringUtils.isBlank(className)){
			throw new RuntimeException("Nombre de clase a ejecutar, no enviado");
		}
		try {
			// The class needs an accessible no-argument constructor; a class that is not an
			// AbstractCommand fails the cast with a ClassCastException, which is not caught here.
			AbstractCommand ac=(AbstractCommand)Class.forName(className).newInstance();
			this.process(ac,detail);
		} catch (ClassNotFoundException cnfe){
			throw new Error("Clase no encontrada",cnfe); 
		} catch (IllegalAccessException iae) {
			throw new Error("Clase no se pudo leer",iae);
		} catch (InstantiationException ie) {
			throw new Error("Imposible instanciar la clase",ie);
		}
	}
	
	public void process(String className){
		this.process(className, this.getLocalDetail());
	}
	
	public void process(AbstractCommand ac){
		this.process(ac, this.getLocalDetail());
	}
	
	/**
	 * Reads and parses in.xml on every call; any read or parse failure becomes an Error that names
	 * the directory.
	 */
	private  Detail getLocalDetail(){
		Detail detail=null;
		try {
			String data=FileHelper.readFile(DETAIL_PATH+"in.xml");
			XMLParser xml=new XMLParser(data);
			detail=new Detail(xml);
		} catch (Exception e) {
			throw new Error("Problemas al leer el detail de: "+DETAIL_PATH,e);
		}
		return detail;
	}
	public void setEntities(List<String> lentity){
		L_ENTITIES.addAll(lentity);
	}
	
}

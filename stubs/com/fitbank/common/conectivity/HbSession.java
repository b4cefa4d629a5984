// Stand-in for FitBank's HbSession: Hibernate on in-memory H2.
package com.fitbank.common.conectivity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HbSession {
	private SessionFactory factory;

	public static HbSession getInstance(String... entities) {
		Configuration cfg = new Configuration().setProperty("hibernate.connection.url", "jdbc:h2:mem:fitbank")
				.setProperty("hibernate.hbm2ddl.auto", "create");
		for (String entity : entities) {
			cfg.addResource(entity.replace('.', '/') + ".hbm.xml");
		}
		HbSession hb = new HbSession();
		hb.factory = cfg.buildSessionFactory();
		return hb;
	}

	public Session openSession() {
		return factory.openSession();
	}
}

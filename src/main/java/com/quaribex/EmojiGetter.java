/*
 * Loads the emoji definitions from the app asset emojis.xml and shares them through an eagerly
 * created singleton. init parses the asset with SAX and an XMLContentHandler only while no list is
 * stored, and getEmojiBeanList hands out the stored list, so init must run first.
 */
package com.quaribex;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class EmojiGetter {

	private static EmojiGetter instance = new EmojiGetter();
	private List<EmojiBean> emojiBeanList;

	private EmojiGetter() {
	}

	public static EmojiGetter getInstance() {
		return instance;
	}

	private List<EmojiBean> readXML(Context context) {
		try {
			AssetManager assetManager = context.getResources().getAssets();
			InputStream inputStream = assetManager.open("emojis.xml");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// XMLContentHandler matches elements by localName, which a parser fills only when it is namespace aware.
			factory.setNamespaceAware(true);
			SAXParser saxParser = factory.newSAXParser();
			XMLContentHandler contentHandler = new XMLContentHandler(context);
			// Any exception while opening or parsing is printed and turns into null, which leaves
			// the list unset so a later init call tries again.
			saxParser.parse(inputStream, contentHandler);
			inputStream.close();
			return contentHandler.getEmojis();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public List<EmojiBean> getEmojiBeanList() {
		// A null list means init has not stored a list yet.
		if (this.emojiBeanList == null) {
			throw new RuntimeException("必须先调用" + EmojiGetter.class
					+ "的init(context)方法！");
		} else {
			return this.emojiBeanList;
		}
	}

	public void init(Context context) {
		if (this.emojiBeanList == null) {
			this.emojiBeanList = readXML(context);
		}
	}

}

/*
 * SAX handler that turns every "id" element whose text contains "emoji_" into an EmojiBean. The
 * name is "[:text:]", matching the form EmojiHelper searches for, and the id is the drawable
 * resource of the same name. startDocument creates the list that getEmojis returns. startElement
 * creates a bean for each id element, and endElement adds it only when a drawable was found, so
 * ids with no drawable (resource id 0) are left out.
 */
package com.quaribex;

import android.content.Context;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * 表情名称列表
 */

public class XMLContentHandler extends DefaultHandler2 {

    private Context ctx;
    private LinkedList<EmojiBean> persons = null;
    private String tagName = null;

    private EmojiBean currentBean;

    public XMLContentHandler(){
    }

    public XMLContentHandler(Context ctx){
        this.ctx = ctx;
    }
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // tagName is cleared at every end tag, so text between elements is not taken as id text.
        if (tagName != null) {
            String data = new String(ch, start, length);
            if(tagName.equals("id") && data.contains("emoji_")){
                currentBean.setName("[:"+data+":]");
                // Gives 0 when no drawable of that name exists in this package, which endElement
                // uses to skip the bean.
                int resId = ctx.getResources().getIdentifier(data,"drawable",ctx.getPackageName());
                currentBean.setId(resId);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        if(localName.equals("id")){
            if(currentBean.getResId() != 0){
                persons.add(currentBean);
            }
            currentBean = null;
        }
        this.tagName = null;
    }

    public LinkedList<EmojiBean> getEmojis(){
        return persons;
    }

    @Override
    public void startDocument() {
        persons = new LinkedList<EmojiBean>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        if(localName.equals("id")){
            currentBean = new EmojiBean();
        }
        this.tagName = localName;
    }
}

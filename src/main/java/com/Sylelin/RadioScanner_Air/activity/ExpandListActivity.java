/*
 * Turns an xml string handed over in the launching intent into a two-level list: onCreate parses
 * it with DOM, builds parallel lists of group labels and row labels, and hands both to a
 * SimpleExpandableListAdapter that maps the name key onto the built-in text view.
 */
package com.Sylelin.RadioScanner_Air.activity;

import android.app.ExpandableListActivity;
import android.os.Bundle;
import android.widget.SimpleExpandableListAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Shows the xml in extra XMLHTTPRET as an expandable list: each element under the root is a
 * group, each element inside a group a row, both labelled by their name attribute.
 */
public class ExpandListActivity extends ExpandableListActivity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// groups and rows are kept in step: entry i of rows holds the children of entry i of
		// groups, which is how the adapter pairs them.
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> rows = new ArrayList<List<Map<String, String>>>();
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(getIntent()
							.getStringExtra("XMLHTTPRET")))).getDocumentElement();
			// Only Element nodes count, so whitespace text, comments and other node kinds between
			// elements add no empty groups or rows.
			for (Node group = root.getFirstChild(); group != null; group = group
					.getNextSibling()) {
				if (group instanceof Element) {
					List<Map<String, String>> children = new ArrayList<Map<String, String>>();
					for (Node row = group.getFirstChild(); row != null; row = row
							.getNextSibling()) {
						if (row instanceof Element) {
							// An element without a name attribute still gets a row, with a blank
							// label.
							children.add(Collections.singletonMap("name",
									((Element) row).getAttribute("name")));
						}
					}
					groups.add(Collections.singletonMap("name",
							((Element) group).getAttribute("name")));
					rows.add(children);
				}
			}
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// text that is not xml leaves the list empty
		}
		String[] from = { "name" };
		int[] to = { android.R.id.text1 };
		setListAdapter(new SimpleExpandableListAdapter(this, groups,
				android.R.layout.simple_expandable_list_item_1, from, to, rows,
				android.R.layout.simple_list_item_1, from, to));
	}
}

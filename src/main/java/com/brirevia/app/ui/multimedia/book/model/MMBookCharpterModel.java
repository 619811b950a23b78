/*
 * Chapter model for this module, adding nothing to BookCharpterModel.
 */
package com.brirevia.app.ui.multimedia.book.model;

import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;

public class MMBookCharpterModel extends BookCharpterModel {
}

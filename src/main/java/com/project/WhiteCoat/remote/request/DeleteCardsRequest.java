/*
 * Gson request body listing the ids of cards to delete, each wrapped as an object with an "id" key
 * inside a "cards" array.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class DeleteCardsRequest {

	public DeleteCardsRequest(List < CardInfo > cardInfos) {
		// Copies the ids in list order; an empty list gives an empty cards array.
		for (CardInfo cardInfo : cardInfos) {
			cards.add(new CardItemRequest(cardInfo.getId()));
		}
	}

	@SerializedName("cards")
	List < CardItemRequest > cards = new ArrayList < > ();

	public class CardItemRequest {

		@SerializedName("id")
		String id;

		public CardItemRequest(String id) {
			this.id = id;
		}

	}
}

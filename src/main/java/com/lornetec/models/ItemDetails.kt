package com.lornetec.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of a daily program or shopping list, stored in the task's JSON as
 * {"itemName": .., "itemStatus": "0"|"1"}; "1" means the item is done.
 */
class ItemDetails {
    @SerializedName("itemName")
    var itemName: String? = null

    @SerializedName("itemStatus")
    var itemStatus: String? = null
}

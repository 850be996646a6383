/*
 * Builds the JSON body for inviting dependants. The constructor keeps the profile id and code
 * exactly as passed. It reduces the dependant list to the entries whose isSelected() is true. Each
 * kept id is wrapped in a nested Dependant, so the "dependant_ids" array holds objects rather than
 * bare strings.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.DependantModel;

import java.util.ArrayList;
import java.util.List;

public class InviteDependantSubsRequest {
        @SerializedName("profile_id")
        String profileId;

        @SerializedName("active_code")
        String activeCode;

        @SerializedName("dependant_ids")
        List<Dependant> dependantIds;



        public InviteDependantSubsRequest(List<DependantModel> dependants, String profileId, String activeCode) {
                this.profileId = profileId;
                this.activeCode = activeCode;
                this.dependantIds = new ArrayList<>();
                // The loop walks the list by index and throws on a null list. An empty list, or
                // one with nothing selected, leaves dependantIds as an empty list, never null.
                // Example: three dependants with only the second selected give exactly one entry.
                for (int position = 0; position<dependants.size(); position++) {
                        if (dependants.get(position).isSelected()){
                                dependantIds.add(new Dependant(dependants.get(position).getId()));
                        }
                }
        }

        /**
         * Wrapper so each id is written as an object with a single "dependant_id" key.
         */
        static class Dependant {
                @SerializedName("dependant_id")
                String dependantId;

                public Dependant(String dependantId){
                        this.dependantId = dependantId;
                }
        }
}

/*
 * Gson fills these nested classes from the getAIChat reply, matching JSON keys to field names.
 */
package com.calratra.img.net.res;

import java.io.Serializable;
import java.util.List;

/**
 * The chat categories, each with its entries; an entry's prompt starts its chat.
 */
public class ChatListRes {
    /**
     * Null if the reply lacks this key; renaming the field breaks the match.
     */
    private List<AiItemListDTO> aiItemList;

    public List<AiItemListDTO> getAiItemList() {
        return aiItemList;
    }

    public static class AiItemListDTO {
        private String name;
        private List<ChildrenDTO> children;

        public String getName() {
            return name;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        /**
         * Serializable so one entry can travel in the Intent extra "chat" that AIChatActivity
         * reads.
         */
        public static class ChildrenDTO implements Serializable {
            private String itemName;
            private String prompt;

            public String getItemName() {
                return itemName;
            }

            public String getPrompt() {
                return prompt;
            }
        }
    }
}

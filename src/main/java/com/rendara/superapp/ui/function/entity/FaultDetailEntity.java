/*
 * A plain data holder for one fault record, wrapped in an outer object whose only field is data.
 * Entity keeps the fault's text fields, its position and its time as strings, plus two lists of
 * nested beans that each carry a fault title. Every field starts null, and the classes do no
 * validation or conversion.
 */
package com.rendara.superapp.ui.function.entity;

import java.util.List;

public class FaultDetailEntity {

    /**
     * This stays null until setData is called, so callers should check it before reading any
     * fields.
     */
    private Entity data;

    public Entity getData() {
        return data;
    }

    public void setData(Entity data) {
        this.data = data;
    }

    public static class Entity {

        private String address;
        private String describe;
        private String fcode;
        /**
         * Latitude and longitude are kept as strings, so any numeric use needs parsing by the
         * caller, which must also handle null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        /**
         * This holds the raw string, and the class applies no date format to it.
         */
        private String pickTime;
        private String rank;
        private String title;
        private String type;
        private String typeName;
        private String vin;
        /**
         * Both lists are stored and returned by reference, so later edits to a list passed to a
         * setter show through the getter, and either list may be null.
         */
        private List<AjsonBean> ajson;
        private List<FindjsonBean> findjson;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getFcode() {
            return fcode;
        }

        public void setFcode(String fcode) {
            this.fcode = fcode;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPickTime() {
            return pickTime;
        }

        public void setPickTime(String pickTime) {
            this.pickTime = pickTime;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public List<AjsonBean> getAjson() {
            return ajson;
        }

        public void setAjson(List<AjsonBean> ajson) {
            this.ajson = ajson;
        }

        public List<FindjsonBean> getFindjson() {
            return findjson;
        }

        public void setFindjson(List<FindjsonBean> findjson) {
            this.findjson = findjson;
        }

        /**
         * Has a getter but no setter for faulttitle, so code using this class can read the title
         * but cannot assign it.
         */
        public static class AjsonBean {

            private String faulttitle;


            public String getFaulttitle() {
                return faulttitle;
            }


            public static class ImglistBean {

                private String faulttitle;
                private List<String> imglist;

                public String getFaulttitle() {
                    return faulttitle;
                }

                public void setFaulttitle(String faulttitle) {
                    this.faulttitle = faulttitle;
                }

                /**
                 * The list is returned typed as List<?>, so readers see its elements as Object and
                 * must cast them to String, even though setImglist accepts only List<String>.
                 */
                public List<?> getImglist() {
                    return imglist;
                }

                public void setImglist(List<String> imglist) {
                    this.imglist = imglist;
                }
            }
        }

        /**
         * Has the same single faulttitle field as AjsonBean, but with a setter as well.
         */
        public static class FindjsonBean {

            private String faulttitle;

            public String getFaulttitle() {
                return faulttitle;
            }

            public void setFaulttitle(String faulttitle) {
                this.faulttitle = faulttitle;
            }
        }
    }
}

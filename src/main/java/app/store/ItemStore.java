/*
 * Keeps one shared, untyped item list that is reachable through the static instance.
 */
package app.store;

import java.util.ArrayList;

public class ItemStore {

   public ArrayList items = new ArrayList();
   public static final ItemStore instance = new ItemStore();
}

/**
 * Configuration reader whose base path joins the user's home directory, a juststyle folder and the
 * prefix "juststyle.". The getters convert stored values with toString. The two-argument forms
 * return the given default when the value is null or, for ints, not numeric. main writes the
 * settings out.
 */
public class Settings extends CfgReader {
 public Settings(){
  super(System.getProperties().getProperty("user.home")+
   System.getProperties().getProperty("file.separator")+
   "juststyle"+System.getProperties().getProperty("file.separator")+"juststyle.");
 }
 public int getInt(Object key){return Integer.parseInt(get(key).toString());}
 public int getInt(Object key, int val){
  try{return Integer.parseInt(get(key).toString());}
  catch(NullPointerException e){}
  catch(NumberFormatException e){}
  return val;
 }
 public String getString(Object key){return get(key).toString();}
 public String getString(Object key, String val){
  try{return get(key).toString();}
  catch(NullPointerException e){}
  return val;
 }
 public static void main(String[] args){new Settings().write();}
};

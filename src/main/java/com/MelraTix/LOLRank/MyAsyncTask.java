/*
 * Runs a rank lookup off the UI thread: onPreExecute shows a spinner, and doInBackground posts the
 * area and name as a form. It then reduces the reply's table text to six values. onPostExecute
 * turns the returned string into an alert or a resultActivity launch. The background result acts
 * as a small protocol: "false" for a network or HTTP failure, "iderror" when the page yields too
 * few tokens, otherwise six values joined by "-". The context must be an Activity, since
 * onPostExecute casts it to check isDestroyed.
 */
package com.MelraTix.LOLRank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class MyAsyncTask extends AsyncTask<String, Integer, String>{
	private String addres;
	private ProgressDialog dialog;
	private Context mycontext;
	public MyAsyncTask(Context context) {
		this.mycontext = context;
		dialog = new ProgressDialog(mycontext);
		dialog.setTitle("提示");
		dialog.setMessage("查询中，请稍后...");
		// Not cancelable, so the spinner stays until onPostExecute dismisses it.
		dialog.setCancelable(false);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
	}
	
	/**
	 * Joins the text of every table element with single spaces and splits on single spaces, so a
	 * value holding a space spreads over several tokens; text "A 1 B 2" gives A, 1, B, 2, with
	 * values at odd indexes.
	 */
	String[] catchInfo(String html){
		
		
		Document doc = Jsoup.parse(html);
		String str = doc.select("table").text();
		String[] tokens = str.split(" ");
		System.out.println("split  length:"+tokens.length);
		return tokens;

	}

	/**
	 * Joins body lines with no separator; returns null for a null response and whatever was read
	 * so far if reading throws.
	 */
	private String showResponseResult(HttpResponse response) {  
        if (null == response) {  
            return null;  
        }  
        String result = "";  
        HttpEntity httpEntity = response.getEntity();  
        try {  
            InputStream inputStream = httpEntity.getContent();  
  
            BufferedReader reader = new BufferedReader(new InputStreamReader(  
                    inputStream));  
            String line = "";  
            while ((line = reader.readLine()) != null) {  
                result += line;  
            }  
            System.out.println(result);
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
        return result;  
    }  


	/**
	 * addr picks the field names: 1 sends nickname and daqu, any other value sends userName and
	 * area. Default-charset bytes are wrapped as ISO-8859-1 characters, which the form entity's
	 * default ISO-8859-1 encoding turns back into the same bytes.
	 */
	protected String sendPost(int addr,String area,String name,String url) throws Exception
	 {
		 BasicNameValuePair p1 = null ,p2 = null ;
		 try {
			 if (addr == 1) {
				 p1 = new BasicNameValuePair("nickname", new String(name.getBytes(), "ISO-8859-1"));
				 p2 = new BasicNameValuePair("daqu", new String(area.getBytes(), "ISO-8859-1"));
			}
			 else {
				 p2 = new BasicNameValuePair("area", new String(area.getBytes(), "ISO-8859-1"));
				 p1 = new BasicNameValuePair("userName", new String(name.getBytes(), "ISO-8859-1"));
			}
			
		 } catch (UnsupportedEncodingException e) {
			 e.printStackTrace();
		 }
		 List<NameValuePair> list = new ArrayList<NameValuePair>();
		 list.add(p1);
		 list.add(p2);
		 HttpEntity requestHttpEntity = new UrlEncodedFormEntity(list);
		 HttpPost httpPost = new HttpPost(url);
		 httpPost.setEntity(requestHttpEntity);
		 HttpClient httpClient = new DefaultHttpClient();
		 httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
	                15000);//设置连接超时和 Socket 超时   
		 httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,
	                10000);
		 try {
			 HttpResponse response = httpClient.execute(httpPost);
			 // An error status is a network failure: doInBackground catches this and returns "false".
			 if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				   throw new IOException("HTTP " + response.getStatusLine().getStatusCode());
			}

		    // The body is read before the finally block shuts the connection manager down.
		    return EntityUtils.toString(response.getEntity());
		 } finally {
			 httpClient.getConnectionManager().shutdown();
		 }

	 }

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		dialog.show();
		

	}

	@Override
	protected String doInBackground(String... params) {
		System.out.println("doInBackground");

		String area = params[0];
		String name = params[1];
	
		
        String str ,reply;
        try {  
        	reply = sendPost(2, area, name,System.getProperty("rankinfo.url", "http://db.52pk.com/lol/rankinfo"));
        	// With no charset in the reply, EntityUtils decodes as ISO-8859-1; re-encoding that
        	// way restores the raw bytes, which are then read as UTF-8.
        	str = new String(reply.getBytes("ISO-8859-1"), "utf-8");   //防止战区乱码
        } catch (Exception e) {
        	System.out.println("catch post 异常");
        	e.printStackTrace();
        	
			return "false";
		}
       
        String[] tokens =	catchInfo(str);   
        // Keeps tokens 1, 3, 5, 7, 9 and 11, so a0 v0 a1 v1 ... becomes v0-v1-v2-v3-v4-v5; fewer
        // than 12 tokens throws and becomes "iderror".
        try {
        	 str = tokens[1]+"-"+tokens[3]+"-"+tokens[5]+"-"+tokens[7]+"-"+tokens[9]+"-"+tokens[11];
   
		} catch (Exception e) {
        	e.printStackTrace();
        	str = "iderror";
		}
       
       
       
		return str;
	}
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		System.out.println("onProgressUpdate");
		
	}
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// A screen destroyed (left or rotated) while the query ran has lost its window: show nothing on it.
		if (((Activity) mycontext).isDestroyed()) {
			return;
		}
		dialog.dismiss();
		System.out.println("onPostExecute");
		System.out.println(result);
		// The two sentinel strings show an alert; anything else goes to resultActivity under the
		// extra "result".
		if (result.equals("false")) {
			new AlertDialog.Builder(mycontext)
            .setTitle("提示")
            .setMessage("请检查网络，稍后再试")
            .setPositiveButton("确定", new DialogInterface.OnClickListener()
            {  
                
				public void onClick(DialogInterface arg0, int arg1) {
					arg0.dismiss();
				}
            }).show();
		
		}
		else if(result.equals("iderror")){
			new AlertDialog.Builder(mycontext)
            .setTitle("提示")
            .setMessage("该角色不存在！请重新输入")
            .setPositiveButton("确定", new DialogInterface.OnClickListener()
            {  
                
				public void onClick(DialogInterface arg0, int arg1) {
					arg0.dismiss();
				}
            }).show();
		}
		
		else {
			
		Intent it = new Intent(mycontext, resultActivity.class);
		it.putExtra("result", result);
		mycontext.startActivity(it);
		}
		
	}
	
	
	
}

/*
 * Stand-in for the servers the client talks to, which cannot be reached here: the VeltaTra
 * exchange service and the map tile servers. It is one local HTTP server that the emulator uses
 * as its http proxy (-Dhttp.proxyHost/-Dhttp.proxyPort), so the fixed URLs in the client stay as
 * they are. A request to the exchange service gets a SOAP 1.1 reply computed from the state kept
 * here in memory; any other GET gets a generated 256x256 PNG map tile.
 *
 * Start: java -cp target/classes standin.StandInServer PORT EMAIL:PASSWORD [EMAIL:PASSWORD ...]
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class StandInServer {

	static final String NS = "http://veltatra.com";

	/** One registered user and what the service keeps for it. */
	static final class User {
		final String id;
		final String email;
		final String password;
		boolean online;
		final Set<String> contacts = new LinkedHashSet<String>();
		final Set<String> requests = new LinkedHashSet<String>();
		String[] position = { "0", "", "0", "0", "0", "0", "0" };
		final List<String> messages = new ArrayList<String>();
		final List<String> locations = new ArrayList<String>();

		User(String id, String email, String password) {
			this.id = id;
			this.email = email;
			this.password = password;
		}
	}

	/** The sync flags of one session: login, contact position, message, location. */
	static final class Session {
		final User user;
		final boolean[] flags = new boolean[4];

		Session(User user) {
			this.user = user;
		}
	}

	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private int nextSession = 1;
	private long nextMessage = 1;
	private HttpServer server;

	public StandInServer(String[] accounts) {
		for (String account : accounts) {
			int colon = account.indexOf(':');
			String email = account.substring(0, colon);
			users.put(email, new User(String.valueOf(users.size() + 1), email, account.substring(colon + 1)));
		}
	}

	public static void main(String[] args) throws IOException {
		String[] accounts = new String[args.length - 1];
		System.arraycopy(args, 1, accounts, 0, accounts.length);
		StandInServer s = new StandInServer(accounts);
		s.start(Integer.parseInt(args[0]));
		System.out.println("Stand-in server on port " + s.port() + " for " + s.users.keySet());
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		String type;
		int status = 200;
		try {
			if ("POST".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().endsWith(".asmx")) {
				type = "text/xml; charset=utf-8";
				String reply;
				try {
					reply = envelope(soap(ex));
				} catch (IllegalArgumentException e) {
					status = 500;
					reply = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(e.getMessage())
							+ "</faultstring></soap:Fault>");
				}
				body = reply.getBytes("UTF-8");
			} else {
				type = "image/png";
				body = tile(ex.getRequestURI().toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			type = "text/plain";
			body = e.toString().getBytes("UTF-8");
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	/** Answers one operation; an IllegalArgumentException becomes a SOAP fault. */
	private synchronized String soap(HttpExchange ex) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element envelope = f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
		Element op = firstChild(firstChild(envelope));
		String name = op.getLocalName();
		if (name.equals("Login")) {
			User u = users.get(text(op, "eMail"));
			if (u == null || !u.password.equals(text(op, "password")))
				throw new IllegalArgumentException("Login failed: unknown user or wrong password");
			String id = "S" + (nextSession++);
			sessions.put(id, new Session(u));
			u.online = true;
			flagContacts(u, 0);
			return result(name, escape(id));
		}
		Session s = sessions.get(text(op, "sessionID"));
		if (s == null) throw new IllegalArgumentException("Invalid session");
		User me = s.user;
		if (name.equals("Logout")) {
			sessions.remove(text(op, "sessionID"));
			me.online = sessionsOf(me).size() > 0;
			flagContacts(me, 0);
			return result(name, "true");
		} else if (name.equals("GetUserProfile")) {
			return result(name, contact(me));
		} else if (name.equals("GetSynchStatus")) {
			String r = "<LoginChanged>" + s.flags[0] + "</LoginChanged><ContactPositionChanged>" + s.flags[1]
					+ "</ContactPositionChanged><MessageAvailable>" + s.flags[2] + "</MessageAvailable><LocationAvailable>"
					+ s.flags[3] + "</LocationAvailable>";
			s.flags[0] = s.flags[1] = s.flags[2] = s.flags[3] = false;
			return result(name, r);
		} else if (name.equals("GetContacts")) {
			return result(name, contacts(me.contacts));
		} else if (name.equals("GetContactRequests")) {
			return result(name, contacts(me.requests));
		} else if (name.equals("FindUserByEmail")) {
			String query = text(op, "name_or_email").toLowerCase();
			Set<String> found = new LinkedHashSet<String>();
			for (String email : users.keySet())
				if (query.length() > 0 && email.toLowerCase().contains(query)) found.add(email);
			return result(name, contacts(found));
		} else if (name.equals("RequestContact")) {
			User other = users.get(text(op, "eMail"));
			boolean ok = other != null && other != me && !me.contacts.contains(other.email);
			if (ok) {
				other.requests.add(me.email);
				flag(other, 0);
			}
			return result(name, String.valueOf(ok));
		} else if (name.equals("AcceptContactRequest")) {
			User other = users.get(text(op, "reqEmail"));
			boolean ok = other != null && me.requests.remove(other.email);
			if (ok) {
				me.contacts.add(other.email);
				other.contacts.add(me.email);
				flag(other, 0);
				flag(me, 0);
			}
			return result(name, String.valueOf(ok));
		} else if (name.equals("RejectContactRequest")) {
			return result(name, String.valueOf(me.requests.remove(text(op, "reqEmail"))));
		} else if (name.equals("RemoveContact")) {
			User other = users.get(text(op, "reqEmail"));
			boolean ok = other != null && me.contacts.remove(other.email);
			if (ok) {
				other.contacts.remove(me.email);
				flag(other, 0);
			}
			return result(name, String.valueOf(ok));
		} else if (name.equals("GetContactPosition")) {
			User other = null;
			for (User u : users.values())
				if (u.id.equals(text(op, "uId"))) other = u;
			String[] p = other == null ? new User("", "", "").position : other.position;
			return result(name, "<GdId>" + p[0] + "</GdId><UId>" + (other == null ? "" : other.id) + "</UId><Time>" + p[2]
					+ "</Time><Latitude>" + p[3] + "</Latitude><Longitude>" + p[4] + "</Longitude><Altitude>" + p[5]
					+ "</Altitude><Source>" + p[6] + "</Source>");
		} else if (name.equals("UpdatePosition")) {
			Element pos = child(op, "pos");
			me.position = new String[] { text(pos, "GdId"), me.id, text(pos, "Time"), text(pos, "Latitude"),
					text(pos, "Longitude"), text(pos, "Altitude"), text(pos, "Source") };
			flagContacts(me, 1);
			return result(name, "true");
		} else if (name.equals("SendMessage")) {
			User other = users.get(text(op, "eMail"));
			if (other == null) return result(name, "false");
			other.messages.add("<Message><mId>" + (nextMessage++) + "</mId><SendUid>" + me.id + "</SendUid><SendEmail>"
					+ escape(me.email) + "</SendEmail><RecipientUid>" + other.id + "</RecipientUid><RecipientEmail>"
					+ escape(other.email) + "</RecipientEmail><Time>" + text(op, "time") + "</Time><Text>"
					+ escape(text(op, "message")) + "</Text></Message>");
			flag(other, 2);
			return result(name, "true");
		} else if (name.equals("GetReceivedMessages")) {
			return result(name, deliver(me.messages));
		} else if (name.equals("SendLocation")) {
			User other = users.get(text(op, "eMail"));
			if (other == null) return result(name, "false");
			Element l = child(op, "location");
			StringBuilder b = new StringBuilder("<ReceivedLocation><LocationID>" + text(l, "LocationID")
					+ "</LocationID><Time>" + text(l, "Time") + "</Time><EmailSender>" + escape(me.email) + "</EmailSender>");
			for (String part : new String[] { "Name", "Description1", "Description2", "Description3", "Description4",
					"Latitude", "Longitude", "Altitude" })
				b.append('<').append(part).append('>').append(escape(text(l, part))).append("</").append(part).append('>');
			other.locations.add(b.append("</ReceivedLocation>").toString());
			flag(other, 3);
			return result(name, "true");
		} else if (name.equals("GetReceivedLocations")) {
			return result(name, deliver(me.locations));
		}
		throw new IllegalArgumentException("Unknown operation " + name);
	}

	private static String result(String op, String content) {
		return "<" + op + "Response xmlns=\"" + NS + "\"><" + op + "Result>" + content + "</" + op + "Result></" + op
				+ "Response>";
	}

	/** An inbox is handed out once. */
	private static String deliver(List<String> inbox) {
		StringBuilder b = new StringBuilder();
		for (String item : inbox)
			b.append(item);
		inbox.clear();
		return b.toString();
	}

	private String contacts(Set<String> emails) {
		StringBuilder b = new StringBuilder();
		for (String email : emails)
			if (users.containsKey(email)) b.append("<Contact>").append(contact(users.get(email))).append("</Contact>");
		return b.toString();
	}

	/** Status 1 online, 0 offline. */
	private String contact(User u) {
		return "<Id>" + u.id + "</Id><Status>" + (u.online ? 1 : 0) + "</Status><UserName>" + escape(u.email)
				+ "</UserName><Email>" + escape(u.email) + "</Email>";
	}

	private List<Session> sessionsOf(User u) {
		List<Session> list = new ArrayList<Session>();
		for (Session s : sessions.values())
			if (s.user == u) list.add(s);
		return list;
	}

	private void flag(User u, int which) {
		for (Session s : sessionsOf(u))
			s.flags[which] = true;
	}

	private void flagContacts(User u, int which) {
		for (String email : u.contacts)
			flag(users.get(email), which);
	}

	private static Element firstChild(Node n) {
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element) return (Element) c;
		throw new IllegalArgumentException("Malformed request");
	}

	private static Element child(Element e, String name) {
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element && name.equals(c.getLocalName())) return (Element) c;
		return null;
	}

	private static String text(Element e, String name) {
		Element c = e == null ? null : child(e, name);
		return c == null ? "" : c.getTextContent();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * A tile drawn from its URL: a colour and a line placed by the URL's hash, so that
	 * different tiles differ. The overlay layers (labels and roads over aerial images) are
	 * transparent but for the line and the frame.
	 */
	static byte[] tile(String url) throws IOException {
		boolean overlay = url.contains("v=w2t") || url.contains("t=h&") || url.contains("/mapt/");
		BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		if (!overlay) {
			g.setColor(new Color(0x808080 | (url.hashCode() & 0x7f7f7f)));
			g.fillRect(0, 0, 256, 256);
		}
		g.setColor(Color.BLACK);
		g.drawRect(0, 0, 255, 255);
		g.drawLine(0, (url.hashCode() >>> 8) & 0xff, 255, (url.hashCode() >>> 16) & 0xff);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
